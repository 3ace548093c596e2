/*
 * Hosts the guest-info list screen: a Moxy presenter taken from Koin pushes entries through
 * loadData into the adapter. Taps come back through the adapter's clickEvent and go to
 * presenter.onInfoClicked with the entry's resolved name and its items. The nav button opens the
 * injected IGlobalNavigation. The adapter attachment and the click subscription exist only between
 * onViewCreated and onDestroyView.
 */
package com.ralnetra.csp72.ui.info_for_guests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsPresenter
import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsUi
import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsView
import com.ralnetra.csp72.util.IGlobalNavigation

import io.reactivex.disposables.Disposable

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class InfoForGuestsFragment : MvpAppCompatFragment(), InfoForGuestsView {

    @InjectPresenter
    lateinit var presenter: InfoForGuestsPresenter

    private var sub: Disposable? = null
    private val adapter = InfoForGuestsAdapter()
    private val drawer by inject<IGlobalNavigation>()

    /**
     * Moxy calls this to build the presenter instead of using a default constructor, so the
     * instance comes from Koin.
     */
    @ProvidePresenter
    fun providePresenter() : InfoForGuestsPresenter = getKoin().get()

    companion object {

        fun newInstance() = InfoForGuestsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_info_for_guests, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvInfo).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvInfo).adapter = adapter
        requireView().findViewById<AppCompatImageView>(R.id.btnNav).setOnClickListener {
            drawer.open()
        }

        // Only entries whose items is null are skipped; an empty list is still passed to the
        // presenter, although the row is dimmed.
        sub = adapter.clickEvent.subscribe { ui ->
            presenter.onInfoClicked(requireContext().getString(ui.nameId), ui.items ?: return@subscribe)
        }
    }

    override fun loadData(list: List<InfoForGuestsUi>) {
        adapter.bindAdapter(list)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so detaching it drops the old
        // RecyclerView's link to it.
        requireView().findViewById<RecyclerView>(R.id.rvInfo).adapter = null
        super.onDestroyView()
        // Stops taps reaching the presenter once the view is gone; onViewCreated subscribes again
        // when a new view is created.
        sub?.dispose()
    }
}
