/*
 * Shows the photos of one album in a four-column grid, with the album's name and creation date
 * above it. newInstance puts the album into the arguments as a Serializable. onViewCreated reads
 * it back and asks the presenter to load photos by the album's id, and the presenter answers
 * through bindData. A tap on a grid cell goes from the adapter's clickEvent stream to photoClicked
 * and then to the presenter. The back button is also handed to the presenter.
 */
package com.ralnetra.csp72.ui.mediagallery.photogallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.csp72.presentation.mediagallery.photogallery.PhotoGalleryPresenter
import com.ralnetra.csp72.presentation.mediagallery.photogallery.PhotoGalleryView
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_photo_gallery.*
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class PhotoGalleryFragment : MvpAppCompatFragment(), PhotoGalleryView {

    @InjectPresenter
    lateinit var presenter: PhotoGalleryPresenter

    /**
     * Click subscription, created in onViewCreated and disposed in onDestroyView; each new view
     * replaces it.
     */
    private var sub: Disposable? = null

    private val adapter = PhotoGalleryAdapter()

    companion object {
        private const val BUNDLE_ITEM_NAME = "album"

        fun newInstance(item: AlbumItem) =
            PhotoGalleryFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(BUNDLE_ITEM_NAME, item)
                this.arguments = bundle
            }
    }

    /**
     * Read once, on first use. It is null when the fragment was built without newInstance; then no
     * photos load and the name and date stay unset.
     */
    private val album: AlbumItem? by lazy { arguments?.get(BUNDLE_ITEM_NAME) as AlbumItem? }

    @ProvidePresenter
    fun providePresenter() = getKoin().get<PhotoGalleryPresenter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_photo_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the album or its id is null, no load request is made and the grid stays as it is.
        album?.id?.let { presenter.loadPhotos(it) }
        photo_grid.layoutManager = GridLayoutManager(context, 4)
        photo_grid.adapter = adapter

        album?.createdAt?.let {
            // Formats the date as a two-digit day, the full month name in the device locale, and a
            // four-digit year.
            album_date.text = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(it)
        }

        album_name.text = album?.name

        back_button.setOnClickListener { backPressed() }

        sub = adapter.clickEvent.subscribe {
            photoClicked(it)
        }
    }

    override fun photoClicked(data: Pair<List<PhotoItem>, Int>) {
        presenter.onPhotoClicked(data)
    }

    override fun bindData(list: List<PhotoItem>) {
        val isEmpty = list.isEmpty()
        placeholder.isVisible = isEmpty
        photo_grid.isVisible = !isEmpty
        // An empty list only switches the placeholder on; the adapter keeps whatever items it had
        // before.
        if (isEmpty) return
        adapter.bindAdapter(list)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // The adapter field lives as long as the fragment, so it is detached from the grid before
        // each view is torn down.
        photo_grid.adapter = null
        super.onDestroyView()
        sub?.dispose()
    }
}
