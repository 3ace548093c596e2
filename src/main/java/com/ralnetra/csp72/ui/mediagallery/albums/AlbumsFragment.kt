/*
 * Shows the albums screen as a Moxy view. The presenter comes from Koin through providePresenter
 * and pushes lists in through bindData. onViewCreated sets up a two-column grid with the adapter
 * and sends adapter taps to the presenter, and onDestroyView undoes both.
 */
package com.ralnetra.csp72.ui.mediagallery.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.csp72.presentation.mediagallery.albums.AlbumsPresenter
import com.ralnetra.csp72.presentation.mediagallery.albums.AlbumsView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class AlbumsFragment : MvpAppCompatFragment(), AlbumsView {

    companion object {
        fun newInstance() = AlbumsFragment()
    }

    /**
     * The adapter belongs to the fragment, not the view, so its rows and click subject outlive a
     * view that is destroyed and created again.
     */
    private val adapter = AlbumsAdapter()

    @InjectPresenter
    lateinit var presenter: AlbumsPresenter

    @ProvidePresenter
    fun providePresenter(): AlbumsPresenter = getKoin().get()

    /**
     * This holds the click subscription from onViewCreated so that onDestroyView can end it.
     */
    private var sub: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_albums, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.albums_recycler).apply {
            layoutManager = GridLayoutManager(this@AlbumsFragment.context, 2)
        }

        requireView().findViewById<RecyclerView>(R.id.albums_recycler).apply {
            adapter = this@AlbumsFragment.adapter
        }

        // A new subscription is made each time the view is created. Disposing the old one in
        // onDestroyView keeps taps from being sent twice.
        sub = adapter.clickEvent.subscribe(Consumer { albumClicked(it) })
    }

    override fun albumClicked(album: AlbumItem) {
        presenter.onAlbumClicked(album)
    }

    override fun bindData(list: List<AlbumItem>) {
        // An empty list shows the placeholder group and hides the grid. For three albums, the grid
        // is shown and the placeholder is hidden.
        val empty = list.isEmpty()

        requireView().findViewById<Group>(R.id.placeholder).apply {
            visibility = if (empty) View.VISIBLE else View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.albums_recycler).apply {
            visibility = if (empty) View.GONE else View.VISIBLE
        }

        // On an empty list the adapter keeps its earlier rows, but they stay hidden while the grid
        // is GONE.
        if (!empty)
            adapter.bindAdapter(list)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // requireView still returns the view at this point. Clearing the adapter breaks the link
        // between the grid and the adapter, which the fragment keeps after the view is gone.
        requireView().findViewById<RecyclerView>(R.id.albums_recycler).adapter = null
        super.onDestroyView()

        // After this, taps can no longer reach the presenter through the destroyed view.
        sub?.dispose()
    }
}
