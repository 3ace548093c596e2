/*
 * Shows album cards in a RecyclerView and reports taps on them. bindAdapter swaps in a whole new
 * list of AlbumItem, and each ViewHolder draws one entry: the preview through Glide, the creation
 * date through the shared formatter, and the name. A tap reads the item at the row's current
 * position and sends it on clickEvent, which the hosting screen subscribes to.
 */
package com.ralnetra.csp72.ui.mediagallery.albums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class AlbumsAdapter : RecyclerView.Adapter<AlbumsAdapter.ViewHolder>() {
    /**
     * The adapter keeps its own copy of the rows, filled by bindAdapter, so later changes to the
     * caller's list do not show until bindAdapter is called again.
     */
    private val items = mutableListOf<AlbumItem>()
    /**
     * A PublishSubject replays nothing, so a tap made while nobody is subscribed is lost.
     */
    private val subject = PublishSubject.create<AlbumItem>()

    val clickEvent: Observable<AlbumItem> = subject

    /**
     * The locale is fixed when the adapter is created, so an English locale gives dates like "5
     * March 2021".
     */
    private val formatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gallery_album, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * This is a full reset: an empty list clears every row, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun bindAdapter(list: List<AlbumItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: ImageView = view.findViewById(R.id.photo_thumbnail)
        private val name: TextView = view.findViewById(R.id.album_name)
        private val date: TextView = view.findViewById(R.id.album_date)
        // One spinner per row, shown until Glide shows the preview or the error image.
        private val progressDrawable = CircularProgressDrawable(view.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        init {
            // adapterPosition is NO_POSITION while a row is being removed or laid out, and
            // indexing with it would throw. The item is read at tap time, so it matches the
            // current list.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }

        fun bind(item: AlbumItem) {
            // Glide ties the request to itemView, and loading into a recycled ImageView replaces
            // that view's earlier request.
            Glide.with(itemView)
                .load(item.previewUrl)
                .placeholder(progressDrawable)
                .error(R.drawable.image_placeholder)
                .into(thumbnail)

            // A null date leaves the text empty.
            date.text = item.createdAt?.let { formatter.format(it) }

            name.text = item.name
        }
    }
}
