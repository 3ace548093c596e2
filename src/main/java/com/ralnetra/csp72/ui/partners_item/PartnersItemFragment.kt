/*
 * Shows the partners passed in its arguments and forwards row clicks to the presenter. newInstance
 * packs the list into the arguments Bundle, and the lazy partners property reads it back.
 * onViewCreated first sets up the RecyclerView, then hands the list to the adapter. Koin supplies
 * the presenter through providePresenter, and Moxy assigns it.
 */
package com.ralnetra.csp72.ui.partners_item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.partners.PartnerUi
import com.ralnetra.csp72.presentation.partners_item.PartnersItemPresenter
import com.ralnetra.csp72.presentation.partners_item.PartnersItemView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class PartnersItemFragment : MvpAppCompatFragment(), PartnersItemView {

    /**
     * Reads the arguments once. It is null when there are no arguments or no list under the key,
     * and then the adapter stays empty.
     */
    private val partners: List<PartnerUi>? by lazy {
        arguments?.getParcelableArrayList<PartnerUi>(ARG_PARTNERS)?.toList()
    }
    /**
     * presenter is read only when a row is clicked, not when the adapter is built, so the lateinit
     * field need not be set at construction.
     */
    private val adapter = PartnersItemAdapter {
        presenter.onPartnerClicked(it)
    }

    @InjectPresenter
    lateinit var presenter: PartnersItemPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_partners_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        partners?.let {
            adapter.bindAdapter(it)
        }
    }

    private fun initView() {
        // The !! holds because initView is called only from onViewCreated, after onCreateView has
        // returned the view.
        val rvPartners = view!!.findViewById<RecyclerView>(R.id.rvPartners)
        rvPartners.layoutManager = LinearLayoutManager(activity)
        rvPartners.adapter = adapter
    }

    @ProvidePresenter
    fun providePresenter(): PartnersItemPresenter {
        return getKoin().get()
    }

    companion object {
        private const val ARG_PARTNERS = "arg_partners"
        fun newInstance(partners: List<PartnerUi>) = PartnersItemFragment().apply {
            arguments = Bundle().apply {
                // Wrapped in ArrayList because putParcelableArrayList takes only that type.
                putParcelableArrayList(ARG_PARTNERS, ArrayList(partners))
            }
        }
    }
}
