/*
 * Shows photos as image-only cells in a RecyclerView, filled with a whole new list by bindAdapter.
 * Each ViewHolder loads its photo through Glide with a per-row spinner. A tap sends the adapter's
 * list together with the tapped position on clickEvent, so a subscriber can open the photo in the
 * context of its neighbours.
 */
package com.ralnetra.csp72.ui.mediagallery.photogallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Pair

class PhotoGalleryAdapter : RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>() {
    private val items = mutableListOf<PhotoItem>()
    /**
     * Each event carries the list and a position: tapping the third of five photos sends the list
     * of five with index 2.
     */
    private val subject = PublishSubject.create<Pair<List<PhotoItem>, Int>>()

    val clickEvent: Observable<Pair<List<PhotoItem>, Int>> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_photogallery_photo, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * This clears and refills the same list object that was sent in earlier click events.
     */
    fun bindAdapter(list: List<PhotoItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val photo: ImageView = view.findViewById(R.id.image)
        // One spinner per row, shown until Glide shows the photo or the error image.
        private val progressDrawable = CircularProgressDrawable(view.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        init {
            // The adapter's own mutable list is sent, not a copy, so a later bindAdapter call
            // changes what a subscriber already holds. The NO_POSITION check skips taps during row
            // removal.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(Pair(items, adapterPosition)) }
        }

        /**
         * Only the image is bound. Glide replaces any earlier request on this recycled ImageView,
         * so it will not show an old photo.
         */
        fun bind(photo: PhotoItem) {
            Glide.with(itemView)
                .load(photo.photoUrl)
                .placeholder(progressDrawable)
                .error(R.drawable.photo_placeholder)
                .into(this.photo)
        }
    }
}
