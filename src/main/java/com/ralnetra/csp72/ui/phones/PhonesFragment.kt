/*
 * Shows the phone groups for one event and opens the dialer for a chosen number. newInstance puts
 * the event id into the arguments. onViewCreated sets up the list and asks the presenter for that
 * event's phones, and the presenter replies through loadPhones. Phone taps go to
 * presenter.onPhoneItemClicked, and callNumber is the PhonesView entry that starts the dial
 * intent.
 */
package com.ralnetra.csp72.ui.phones

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import com.ralnetra.csp72.presentation.phones.PhonesPresenter
import com.ralnetra.csp72.presentation.phones.PhonesView
import kotlinx.android.synthetic.main.fragment_phones.view.*
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class PhonesFragment : MvpAppCompatFragment(), PhonesView {

    @InjectPresenter
    lateinit var presenter: PhonesPresenter

    @ProvidePresenter
    fun providePresenter(): PhonesPresenter = get()

    /**
     * The lambda reads presenter only when a tap happens, after Moxy has filled the lateinit
     * field.
     */
    private val adapter = PhoneGroupsAdapter { phone ->
        presenter.onPhoneItemClicked(phone)
    }

    /**
     * This is lazy so the arguments are read after they are set. It is null when the fragment is
     * built without newInstance.
     */
    private val eventId: String? by lazy { arguments?.getString(ARG_EVENT_ID) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_phones, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // With no event id nothing is loaded, so the progress bar stays visible.
        eventId?.let { presenter.getPhones(it) }
    }

    private fun initView() = with(requireView()) {
        rvPhoneGroups.layoutManager = LinearLayoutManager(activity)

        rvPhoneGroups.adapter = adapter

        // The back button sits inside the included layout, so it is looked up through include.
        include.findViewById<LinearLayout>(R.id.clBackButtonGroup).setOnClickListener { presenter.onBackPressed() }
    }

    override fun loadPhones(list: List<PhonesGroup>) {
        // The progress bar is hidden before the list fills, whether or not the list is empty.
        requireView().progress_bar.visibility = View.GONE
        adapter.bindAdapter(list)
    }

    override fun callNumber(phone: String) {
        try {
            // ACTION_DIAL only pre-fills the dialer, so no call permission is needed. For example,
            // "123" becomes "tel:123".
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            requireContext().startActivity(intent)
        } catch (ex: Throwable) {
            // Failures such as having no app that handles the intent are passed to the presenter
            // instead of crashing.
            presenter.onError(ex)
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "arg_event_id"
        fun newInstance(eventId: String): PhonesFragment {
            val fragment = PhonesFragment()
            val args = Bundle().apply { putString(ARG_EVENT_ID, eventId) }

            fragment.arguments = args
            return fragment
        }
    }
}
