/*
 * Hosts the news list screen. It attaches a NewsAdapter to the RecyclerView and forwards the
 * adapter's row taps, its load-more taps and the back button to the presenter. Pages come back
 * through the NewsListView callbacks: loadData handles the first page and the empty state, and
 * accumulateData appends later pages. Subscriptions are held in a CompositeDisposable that is
 * cleared in onDestroyView, so they last only as long as the view.
 */
package com.ralnetra.csp72.ui.newslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.news.News
import com.ralnetra.csp72.presentation.newslist.NewsListPresenter
import com.ralnetra.csp72.presentation.newslist.NewsListView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class NewsListFragment : MvpAppCompatFragment(), NewsListView {

    companion object {
        fun newInstance(): NewsListFragment = NewsListFragment()
    }

    @InjectPresenter
    lateinit var presenter: NewsListPresenter

    @ProvidePresenter
    fun providePresenter(): NewsListPresenter = getKoin().get()

    /**
     * The adapter belongs to the fragment instance, not the view, so its items and hasMore survive
     * view recreation.
     */
    private val adapter = NewsAdapter()

    /**
     * clear() rather than dispose() keeps the container usable, so onViewCreated can add new
     * subscriptions when the view is recreated.
     */
    private var disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.news_recycler).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.news_recycler).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        // Both adapter streams are forwarded to the presenter, and their subscriptions end when
        // onDestroyView clears the container.
        adapter.clickEvent.subscribe {
            presenter.onNewsClicked(it)
        }.addTo(disposable)

        adapter.loadEvent.subscribe {
            presenter.loadMoreNews()
        }.addTo(disposable)

        requireView().findViewById<ConstraintLayout>(R.id.back_button)
            .setOnClickListener { presenter.onBackPressed() }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the RecyclerView's hold on the long-lived adapter before the
        // view is destroyed.
        requireView().findViewById<RecyclerView>(R.id.news_recycler).adapter = null
        disposable.clear()
        super.onDestroyView()
    }

    override fun accumulateData(list: List<News>, isLastPage: Boolean) {
        // hasMore is set before appending because the redraw recounts rows with it, so the last
        // page removes the loader row.
        adapter.hasMore = !isLastPage
        adapter.accumulateData(list)
    }

    override fun loadData(list: List<News>, isLastPage: Boolean) {
        // An empty page shows the placeholder group, hides the list and leaves the adapter
        // unchanged; the progress bar is hidden in both cases.
        val isEmpty = list.isEmpty()
        requireView().findViewById<Group>(R.id.placeholder).visibility =
            if (isEmpty) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.news_recycler).visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        if (!isEmpty) {
            // Example: a first page of 20 that is not the last gives 21 rows, and the last one is
            // the loader.
            adapter.hasMore = !isLastPage
            adapter.bindAdapter(list)
        }
    }
}
