/*
 * A screen that shows an event's partners and sponsors on two tabs backed by a ViewPager. The
 * event id travels in the arguments set by newInstance and is read lazily, once. onViewCreated
 * wires the back button and the tab strip, then asks the presenter for data. That data arrives in
 * loadPartners, which hides the progress bar and installs a new pager adapter. Back taps go to the
 * presenter rather than being handled here.
 */
package com.ralnetra.csp72.ui.partners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.viewpager.widget.ViewPager

import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.partners.PartnerUi
import com.ralnetra.csp72.presentation.partners.PartnersPresenter
import com.ralnetra.csp72.presentation.partners.PartnersView
import com.google.android.material.tabs.TabLayout

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class PartnersFragment : MvpAppCompatFragment(), PartnersView {

    companion object {
        private const val ARG_EVENT_ID = "arg_event_id"
        fun newInstance(eventId: String): PartnersFragment {
            return PartnersFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: PartnersPresenter

    /**
     * Null when the fragment was built without newInstance's arguments. In that case onViewCreated
     * skips the presenter call.
     */
    private val eventId: String? by lazy { arguments?.getString(ARG_EVENT_ID) }

    @ProvidePresenter
    fun providePresenter(): PartnersPresenter = getKoin().get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_partners, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        eventId?.let { presenter.onViewCreated(it) }
    }

    private fun initView() {
        requireView().findViewById<LinearLayout>(R.id.clBackButtonGroup).setOnClickListener {
            backPressed()
        }
        // The true flag makes TabLayout rebuild its tabs whenever the pager's adapter changes.
        // That is what lets the adapter set later in loadPartners produce the two titled tabs.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.vpPartnersItem), true)
    }

    override fun loadPartners(partners: List<PartnerUi>) {
        requireView().findViewById<ProgressBar>(R.id.pbProgress).visibility = View.GONE
        requireView().findViewById<ViewPager>(R.id.vpPartnersItem).adapter =
            PartnersPageAdapter(childFragmentManager, requireContext(), partners)
    }

    fun backPressed() {
        presenter.onBackPressed()
    }
}
