/*
 * Fills a RecyclerView with one BigImageView per PhotoItem, loading each image by parsing its
 * photoUrl into a Uri. bindAdapter replaces the whole list and redraws every row. The inflate and
 * bind callbacks then fill rows by position from that list.
 */
package com.ralnetra.csp72.ui.mediagallery.photoviewer

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import com.github.piasy.biv.view.BigImageView
import kotlinx.android.synthetic.main.item_photo_viewer.view.*

class PhotoViewerAdapter() : RecyclerView.Adapter<PhotoViewerAdapter.ViewHolder>() {

    private val items = mutableListOf<PhotoItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photo_viewer, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val photo: BigImageView = view.image_view

        fun bind(photo: PhotoItem) {
            this.photo.showImage(Uri.parse(photo.photoUrl))
        }
    }

    fun bindAdapter(list: List<PhotoItem>) {
        items.run {
            // Clearing before adding means the old and new lists are never mixed. Duplicates in
            // the given list are kept as they are.
            clear()
            addAll(list)
        }
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
