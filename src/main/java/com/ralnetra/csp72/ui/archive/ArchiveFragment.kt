/*
 * Shows the archive list and connects it to ArchivePresenter. The presenter calls loadData for the
 * first page and accumulateData for later pages. The adapter's click and load-more streams are
 * forwarded back to the presenter. Because the adapter is a field, its items outlive the view. The
 * view attaches it and subscribes in onViewCreated, then detaches it and clears the subscriptions
 * in onDestroyView, so a recreated view is not subscribed twice.
 */
package com.ralnetra.csp72.ui.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.presentation.archive.ArchivePresenter
import com.ralnetra.csp72.presentation.archive.ArchiveView
import com.ralnetra.csp72.ui.VerticalDividerItemDecoration

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class ArchiveFragment : MvpAppCompatFragment(),
    ArchiveView {

    @InjectPresenter
    lateinit var presenter: ArchivePresenter

    private val archiveAdapter = ArchiveAdapter()
    private val disposable = CompositeDisposable()

    /**
     * Koin supplies the presenter instance, and the binder's providePresenter calls this.
     */
    @ProvidePresenter
    fun providePresenter(): ArchivePresenter = getKoin().get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_archive, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvArchive).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = archiveAdapter

            val archiveDivider = VerticalDividerItemDecoration().apply {
                val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
                // If the drawable lookup returns null, setDrawable is skipped and the decoration
                // keeps whatever drawable it starts with.
                divider?.let {
                    setDrawable(it)
                }
            }
            addItemDecoration(archiveDivider)
        }

        requireView().findViewById<AppCompatImageView>(R.id.btnNav).setOnClickListener {
            presenter.openDrawer()
        }

        // These subscriptions belong to the current view and are cleared in onDestroyView.
        archiveAdapter.clickEvent
            .subscribe {
                presenter.onEventClicked(it)
            }
            .addTo(disposable)

        archiveAdapter.loadEvent
            .subscribe {
                presenter.loadMoreEvents()
            }
            .addTo(disposable)
    }

    override fun onDestroyView() {
        // Detaching unregisters the RecyclerView from the adapter, which is kept as a field and
        // would otherwise keep referencing the destroyed view.
        requireView().findViewById<RecyclerView>(R.id.rvArchive).adapter = null
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable for the subscriptions added when the
        // view is created again.
        disposable.clear()
    }

    override fun loadData(list: List<EventItem>, isLastPage: Boolean) {
        // The first page swaps the progress bar for the list.
        requireView().findViewById<RecyclerView>(R.id.rvArchive).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pbArchive).visibility = View.GONE

        // Set before binding so the refresh that follows already counts, or leaves out, the loader
        // row.
        archiveAdapter.setHasMore(!isLastPage)
        archiveAdapter.bindAdapter(list)
    }

    /**
     * Visibility is left as loadData set it; only the page is appended.
     */
    override fun accumulateData(list: List<EventItem>, isLastPage: Boolean) {
        archiveAdapter.setHasMore(!isLastPage)
        archiveAdapter.accumulateData(list)
    }

    companion object {

        fun newInstance() = ArchiveFragment()
    }
}
