/*
 * Shows a list of News rows followed, while hasMore is true, by one extra loader row whose button
 * asks for the next page. Row taps and load-more taps go into PublishSubjects that the host reads
 * through clickEvent and loadEvent. Data arrives through bindAdapter, which replaces the list, or
 * accumulateData, which appends to it. Set hasMore before either call, because both trigger a full
 * redraw that recounts rows with it.
 */
package com.ralnetra.csp72.ui.newslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.news.News
import com.google.android.material.button.MaterialButton

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class NewsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * News rows map to positions by index, because the loader row always sits after the last item.
     */
    val items = mutableListOf<News>()

    /**
     * PublishSubjects emit only to current subscribers, so taps made before anyone subscribes are
     * dropped.
     */
    private val subject = PublishSubject.create<News>()
    private val loadSubject = PublishSubject.create<Unit>()

    val clickEvent: Observable<News> = subject
    val loadEvent: Observable<Unit> = loadSubject

    /**
     * When true, one extra position is reserved at the end for the loader row; changing it does
     * not notify the RecyclerView by itself.
     */
    var hasMore = true

    companion object {
        /**
         * The two view-type tags only need to differ from each other.
         */
        private const val NEWS = 1337
        private const val LOADER = 228
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
                LoaderViewHolder(view)
            }
            NEWS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false)
                NewsViewHolder(view)
            }
            else -> throw Throwable("Error")
        }
    }

    /**
     * Example: 10 items with hasMore gives 11 positions, and the 11th is the loader.
     */
    override fun getItemCount(): Int = if (hasMore) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int {
        // With 10 items and hasMore, position 10 equals itemCount - 1 and gets LOADER, while
        // positions 0 to 9 get NEWS.
        return if (position == itemCount - 1 && hasMore) LOADER else NEWS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                holder.bind(items[position])
            }
            is LoaderViewHolder -> Unit
        }
    }

    fun accumulateData(list: List<News>) {
        items.addAll(list)
        // A full redraw also adds or removes the loader row according to the current hasMore.
        notifyDataSetChanged()
    }

    fun bindAdapter(list: List<News>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class NewsViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.header)
        private val date: TextView = view.findViewById(R.id.date)
        private val hashtag: TextView = view.findViewById(R.id.hashtag)
        private val photo: ImageView = view.findViewById(R.id.image)
        // One spinner per row shows while Glide loads the cover. photo_placeholder replaces it
        // if the load fails.
        private val progress = CircularProgressDrawable(view.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        init {
            // The item is read at click time, and NO_POSITION is skipped so a holder detached from
            // the data emits nothing.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }

        fun bind(item: News) {
            title.text = item.title
            with (item.createdAt) {
                if (this != null) {
                    // The pattern gives day, full month name and year in the device locale.
                    val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    this@NewsViewHolder.date.text = formatter.format(this)
                } else {
                    // Holders are recycled, so the date must be cleared or the previous row's date
                    // would remain.
                    this@NewsViewHolder.date.text = ""
                }
            }
            hashtag.text = item.hashtag
            // Glide is bound to the row view's lifecycle, and a new load into the same ImageView
            // replaces the earlier request on a recycled holder.
            Glide.with(itemView)
                .load(item.cover)
                .placeholder(progress)
                .error(R.drawable.photo_placeholder)
                .into(photo)
        }
    }

    inner class LoaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.findViewById<MaterialButton>(R.id.button_load_more).setOnClickListener {
                loadSubject.onNext(Unit)
            }
        }
    }
}
