/*
 * Shows a titled list of info items taken from the fragment's arguments and forwards item taps and
 * back taps to the presenter. newInstance packs the title and list into a Bundle, and lazy
 * properties read them back. onViewCreated sets up the RecyclerView, fills the adapter, sets the
 * toolbar title and subscribes to the adapter's clicks. onDestroyView disposes that subscription.
 */
package com.ralnetra.csp72.ui.info_for_guests_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoItem
import com.ralnetra.csp72.presentation.info_for_guests_item.InfoForGuestsItemPresenter
import com.ralnetra.csp72.presentation.info_for_guests_item.InfoForGuestsItemView

import io.reactivex.disposables.Disposable

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class InfoForGuestsItemFragment : MvpAppCompatFragment(), InfoForGuestsItemView {

    companion object {

        private const val ARG_INFO_ITEM_LIST = "arg_info_for_guests"
        private const val ARG_INFO_TITLE = "arg_info_title"

        fun newInstance(title: String, infoItemList: List<InfoItem>) =
            InfoForGuestsItemFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INFO_TITLE, title)
                    // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                    // This also requires InfoItem to be Parcelable.
                    putParcelableArrayList(ARG_INFO_ITEM_LIST, ArrayList(infoItemList))
                }
            }
    }

    @InjectPresenter
    lateinit var presenter: InfoForGuestsItemPresenter

    /**
     * Reads the arguments once per fragment instance. The value is null if no arguments or no
     * title were set.
     */
    private val title by lazy{
        arguments?.getString(ARG_INFO_TITLE)
    }

    private val infoItemList by lazy {
        // Converts to a read-only List. It stays null when the key is absent, and then the adapter
        // is left empty.
        arguments?.getParcelableArrayList<InfoItem>(ARG_INFO_ITEM_LIST)?.toList()
    }

    private var sub: Disposable? = null
    /**
     * The adapter belongs to the fragment, not the view, so it outlives a view being destroyed and
     * recreated. Each onViewCreated rebinds it to the same list.
     */
    private val adapter = InfoForGuestsItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_info_for_guests_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvInfo).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvInfo).adapter = adapter

        infoItemList?.let { adapter.bindAdapter(it) }

        requireView().findViewById<View>(R.id.include)
            .findViewById<AppCompatTextView>(R.id.tvToolbarTitle).text = title

        // This subscription is made once per created view. Disposing it in onDestroyView keeps a
        // recreated view from adding a second subscriber to the long-lived adapter, which would
        // send each tap to the presenter twice.
        sub = adapter.clickEvent.subscribe {
            it?.let { url -> presenter.onInfoItemClicked(url) }
        }
        requireView().findViewById<ConstraintLayout>(R.id.clBackButtonGroup).setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sub?.dispose()
    }

    /**
     * Moxy's binder calls this to obtain the presenter. The instance is resolved from the Koin
     * container.
     */
    @ProvidePresenter
    fun providePresenter(): InfoForGuestsItemPresenter =
        getKoin().get()
}
