/*
 * Shows photos in a horizontal strip that snaps to one item at a time and opens at a chosen index.
 * newInstance stores the photo list and the start index as one Serializable Pair in the arguments.
 * onViewCreated reads them back, wires the RecyclerView to PhotoViewerAdapter and scrolls to the
 * index. The presenter is used only for the back button.
 */
package com.ralnetra.csp72.ui.mediagallery.photoviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.csp72.presentation.mediagallery.photoviewer.PhotoViewerPresenter
import com.ralnetra.csp72.presentation.mediagallery.photoviewer.PhotoViewerView
import kotlinx.android.synthetic.main.fragment_photo_viewer.*
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class PhotoViewerFragment : MvpAppCompatFragment(), PhotoViewerView {

    @InjectPresenter
    lateinit var presenter: PhotoViewerPresenter

    private val adapter = PhotoViewerAdapter()

    companion object {
        private const val BUNDLE_ITEM_NAME = "data"

        fun newInstance(pair: Pair<List<PhotoItem>, Int>) =
            PhotoViewerFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(BUNDLE_ITEM_NAME, pair)
                this.arguments = bundle
            }
    }

    @Suppress("UNCHECKED_CAST")
    private val data: Pair<List<PhotoItem>, Int> by lazy { arguments?.get(BUNDLE_ITEM_NAME) as Pair<List<PhotoItem>, Int> }

    @ProvidePresenter
    fun providePresenter() = getKoin().get<PhotoViewerPresenter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_photo_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photo_viewer_recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        photo_viewer_recycler.adapter = adapter

        // Makes each fling settle on the item nearest the centre of the strip.
        LinearSnapHelper().attachToRecyclerView(photo_viewer_recycler)

        back_button.setOnClickListener { backPressed() }


        // Although the list is bound only afterwards, the layout manager keeps this as a pending
        // position and applies it at the next layout pass.
        photo_viewer_recycler.scrollToPosition(data.second)

        adapter.bindAdapter(data.first)
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }
}
