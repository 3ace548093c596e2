/*
 * Screen that lists PDF documents loaded by PdfListPresenter from a URL passed in the arguments,
 * and forwards back, globe and row taps to the presenter. newInstance stores url, type and an
 * optional link in the arguments bundle. onViewCreated reads them, asks the presenter for data and
 * subscribes to adapter clicks, while loadData switches between the list and an empty placeholder.
 * The subscription and the recycler adapter are released in onDestroyView.
 */
package com.ralnetra.csp72.ui.pdflist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import com.ralnetra.csp72.presentation.pdflist.PdfListPresenter
import com.ralnetra.csp72.presentation.pdflist.PdfListView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_pdf_list.view.*
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class PdfListFragment : MvpAppCompatFragment(), PdfListView {

    companion object {
        private const val BUNDLE_ITEM_TYPE = "type"
        private const val BUNDLE_ITEM_LINK = "link"
        private const val BUNDLE_ITEM_URL = "url"

        fun newInstance(
            url: String,
            type: String,
            link: String?
        ): PdfListFragment {
            val fragment = PdfListFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_ITEM_URL, url)
            bundle.putString(BUNDLE_ITEM_TYPE, type)
            // link may be null; putString stores the null, and the globe button is then hidden.
            bundle.putString(BUNDLE_ITEM_LINK, link)

            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter = PdfListAdapter()
    private var disposable: Disposable? = null
    private var url: String? = null
    private var type: String? = null
    /**
     * Read lazily once, so later changes to the arguments are not seen.
     */
    private val link by lazy { arguments?.getString(BUNDLE_ITEM_LINK) }

    @InjectPresenter
    lateinit var presenter: PdfListPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_pdf_list, container, false)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString(BUNDLE_ITEM_URL)
        type = arguments?.getString(BUNDLE_ITEM_TYPE)
        view.back_button.setOnClickListener { presenter.onBackPressed() }
        view.btnGlobe.apply {
            visibility = if (link != null) View.VISIBLE else View.GONE
            setOnClickListener { presenter.onGlobeClicked(link) }
        }
        presenter.requestData(url)

        view.pdf_recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.pdf_recycler.adapter = adapter
        // Only the item's path is passed; the second argument is always null on this screen.
        disposable = adapter.clickEvent.subscribe { presenter.onPdfClicked(it.path, null) }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the recycler release its view holders, so the adapter, which
        // outlives the view, keeps no reference to the old views.
        requireView().pdf_recycler.adapter = null
        super.onDestroyView()
        disposable?.dispose()
    }

    override fun loadData(list: List<PdfItem>) {
        val isEmpty = list.isEmpty()
        // An empty list shows the placeholder and hides the recycler; the adapter then keeps
        // whatever it held before.
        requireView().document_placeholder.isVisible = isEmpty
        requireView().pdf_recycler.isGone = isEmpty
        if (!isEmpty) {
            adapter.bindAdapter(list)
        }
    }

    @ProvidePresenter
    fun providePresenter(): PdfListPresenter =
        getKoin().get(PdfListPresenter::class)
}
