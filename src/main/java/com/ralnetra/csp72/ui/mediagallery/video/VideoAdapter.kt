/*
 * Shows video entries in a RecyclerView and reports taps on them as a stream. bindAdapter replaces
 * the shared items list and redraws every row. Each ViewHolder fills its row from an item, with
 * the thumbnail loaded by Glide. On a tap, the ViewHolder looks up the item at its current
 * position in that same list and pushes it into a PublishSubject, exposed read-only as clickEvent.
 * Subscribers see only taps made after they subscribe.
 */
package com.ralnetra.csp72.ui.mediagallery.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    /**
     * Renders dates such as "5 March 2021" in an English locale; the locale is fixed when the
     * adapter is built.
     */
    private val formatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

    val items = mutableListOf<VideoItem>()

    private val subject = PublishSubject.create<VideoItem>()
    val clickEvent: Observable<VideoItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_video, parent, false))

    override fun getItemCount(): Int =
            items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items[position])

    /**
     * Replaces the contents rather than appending; notifyDataSetChanged then rebinds every visible
     * row.
     */
    fun bindAdapter(list: List<VideoItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumbnail: ImageView = view.findViewById(R.id.video_thumbnail)
        private val name: TextView = view.findViewById(R.id.video_name)
        private val date: TextView = view.findViewById(R.id.video_date)

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or a data change
                // awaits layout; the guard keeps items from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: VideoItem) {
            Glide.with(itemView).load(item.previewUrl).into(thumbnail)
            name.text = item.name
            // A null createdAt leaves the date empty.
            date.text = item.createdAt?.let {
                formatter.format(it)
            }
        }
    }
}
