/*
 * Shows the video list as a two-column grid, or a placeholder when the list is empty, and forwards
 * taps to VideoPresenter. onViewCreated attaches the adapter and subscribes to its clickEvent. The
 * presenter pushes lists in through bindData. onDestroyView detaches the adapter and disposes the
 * subscription. The adapter is a fragment field, so it outlives a view and still holds its items
 * when the view is recreated.
 */
package com.ralnetra.csp72.ui.mediagallery.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.mediagallery.videos.VideoPresenter
import com.ralnetra.csp72.presentation.mediagallery.videos.VideoView
import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem

import io.reactivex.disposables.Disposable

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class VideoFragment : MvpAppCompatFragment(), VideoView {
    @InjectPresenter
    lateinit var presenter: VideoPresenter

    private var sub: Disposable? = null
    private val adapter = VideoAdapter()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.videos_recycler).apply {
            layoutManager = GridLayoutManager(this@VideoFragment.context, 2)
            adapter = this@VideoFragment.adapter
        }
        // Taps on items without a youtubeId are dropped. A new subscription is made for each
        // created view and is kept so that onDestroyView can dispose it.
        sub = adapter.clickEvent.subscribe { item -> item.youtubeId?.let { videoClicked(it) } }
    }

    /**
     * The url argument receives the youtubeId from the click subscription, not a full address.
     */
    override fun videoClicked(url: String) {
        presenter.onVideoClicked(url)
    }

    /**
     * When the list is empty, bindAdapter is skipped, so the adapter keeps its previous items
     * hidden behind the placeholder.
     */
    override fun bindData(list: List<VideoItem>) {
        val empty = list.isEmpty()
        requireView().findViewById<Group>(R.id.placeholder).visibility = when {
            empty -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.videos_recycler).visibility = when {
            empty -> View.GONE
            else -> View.VISIBLE
        }
        if (!empty) {
            adapter.bindAdapter(list)
        }
    }

    override fun onDestroyView() {
        // Setting the adapter to null unregisters the RecyclerView from the adapter, so the
        // adapter held by the fragment doesn't keep the old view reachable.
        requireView().findViewById<RecyclerView>(R.id.videos_recycler).adapter = null
        super.onDestroyView()
        sub?.dispose()
    }

    @ProvidePresenter
    fun providePresenter(): VideoPresenter = getKoin().get()

    companion object {
        fun newInstance(): VideoFragment =
                VideoFragment()
    }
}
