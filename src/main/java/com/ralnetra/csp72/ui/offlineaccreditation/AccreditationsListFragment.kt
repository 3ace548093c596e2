/*
 * A screen that lists event accreditations. It takes data from its Moxy presenter through the
 * AccreditationsListView callbacks and reports row taps back to it. The presenter comes from Koin
 * via providePresenter. The adapter lives as long as the fragment. onViewCreated wires the nav
 * button, the RecyclerView, and a subscription that forwards each tapped accreditation's barcode
 * to the presenter. loadData hides the placeholder and fills the list, while onError shows the
 * placeholder and leaves the list untouched.
 */
package com.ralnetra.csp72.ui.offlineaccreditation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.eventaccreditation.EventAccreditation
import com.ralnetra.csp72.presentation.offlineaccreditation.AccreditationsListPresenter
import com.ralnetra.csp72.presentation.offlineaccreditation.AccreditationsListView
import com.ralnetra.csp72.util.IGlobalNavigation

import io.reactivex.disposables.Disposable

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class AccreditationsListFragment : MvpAppCompatFragment(), AccreditationsListView {

    companion object {
        fun newInstance(): AccreditationsListFragment =
            AccreditationsListFragment()

    }

    @InjectPresenter
    lateinit var presenter: AccreditationsListPresenter
    /**
     * Created once per fragment instance rather than per view, so its items survive a view
     * teardown. The view only holds it between onViewCreated and onDestroyView.
     */
    private val adapter = AccreditationsListAdapter()

    private val navigation: IGlobalNavigation by inject()
    private var disposable: Disposable? = null

    @ProvidePresenter
    fun providePresenter(): AccreditationsListPresenter = getKoin().get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_accreditations_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.btnNav).setOnClickListener {
            navigation.open()
        }
        requireView().findViewById<RecyclerView>(R.id.accreditations_recycler).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.accreditations_recycler).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Kept so onDestroyView can dispose it. A fresh subscription is made each time the view is
        // recreated, so without disposal the old ones would keep forwarding taps.
        disposable = adapter.clickEvent.subscribe { accreditation ->
            presenter.onAccreditationClicked(accreditation.barcode)
        }
    }

    override fun loadData(data: List<EventAccreditation>) {
        requireView().findViewById<ConstraintLayout>(R.id.placeholder).visibility = View.GONE
        adapter.bindData(data)
    }

    override fun onError() {
        requireView().findViewById<ConstraintLayout>(R.id.placeholder).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Detaching drops the RecyclerView's reference to the adapter, which outlives the view
        // because it belongs to the fragment.
        requireView().findViewById<RecyclerView>(R.id.accreditations_recycler).adapter = null
        super.onDestroyView()
        disposable?.dispose()
    }
}
