/*
 * Backs a RecyclerView of archived events and adds one extra trailing row with a load-more button
 * while hasMore is true. Taps on an event row publish that EventItem through clickEvent, and taps
 * on the button publish Unit through loadEvent, so the owner reacts by subscribing rather than
 * through callbacks. bindAdapter replaces the whole list and accumulateData appends a page.
 * setHasMore should come first, because only the following notify makes RecyclerView see the row
 * count change.
 */
package com.ralnetra.csp72.ui.archive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.Date

class ArchiveAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row positions index straight into this list, so the loader row, when present, sits at index
     * items.size, one past the last item.
     */
    private val items = mutableListOf<EventItem>()

    /**
     * A PublishSubject keeps no history, so a subscriber added later does not get clicks that
     * happened before it subscribed.
     */
    private val subject = PublishSubject.create<EventItem>()
    val clickEvent: Observable<EventItem> = subject

    private val loadSubject = PublishSubject.create<Unit>()
    val loadEvent: Observable<Unit> = loadSubject

    /**
     * Starts true, so an adapter with no items still reports one row, the loader.
     */
    private var hasMore = true

    /**
     * Only changes what getItemCount and getItemViewType return, without notifying; the change
     * shows up at the next notifyDataSetChanged.
     */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun accumulateData(list: List<EventItem>) {
        items.addAll(list)
        // A full refresh rebinds every row and also adds or drops the loader row if hasMore
        // changed just before.
        notifyDataSetChanged()
    }

    fun bindAdapter(list: List<EventItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ARCHIVE -> {
                ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_archive, parent, false)
                )
            }
            LOADER -> {
                LoaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
                )
            }
            else -> throw Throwable("Error")
        }
    }

    // The extra last row is the "load more" button while more pages are available
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1 && hasMore) LOADER else ARCHIVE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // Event rows only ever sit at positions below items.size, because the loader takes
                // the one extra position.
                holder.bind(items[position])
            }
            is LoaderViewHolder -> {
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: with 10 items and hasMore true there are 11 rows, positions 0 to 9 are events
        // and 10 is the loader; with hasMore false there are 10 rows and no loader.
        return if (hasMore) items.size + 1 else items.size
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        // One spinner per row, started once and reused on every bind.
        private val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is not mapped to data, for example
                // during a full refresh, so such taps are dropped instead of indexing the list
                // with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: EventItem) {
            // Glide shows the spinner while the image loads and the placeholder drawable if
            // loading fails.
            item.previewImage?.let {
                Glide
                    .with(view.context)
                    .load(it)
                    .error(R.drawable.photo_placeholder)
                    .placeholder(circularProgressDrawable)
                    .into(view.findViewById<ShapeableImageView>(R.id.ivArchiveImage))
            } ?: view.findViewById<ShapeableImageView>(R.id.ivArchiveImage).run {
                // Without a preview the row shows no picture, not a recycled row's one.
                Glide.with(view.context).clear(this)
                setImageDrawable(null)
            }

            view.findViewById<TextView>(R.id.tvArchiveName).text = item.name

            // A missing date writes an empty string, so the row does not keep text left by a
            // recycled row.
            val season = item.createdAt?.let { date -> getSeason(date, view.context) } ?: ""
            view.findViewById<TextView>(R.id.tvArchiveTime).text = season
        }

        /**
         * Calendar.getInstance uses the device's default time zone, so a date near a month
         * boundary can fall into a different season on different devices.
         */
        private fun getSeason(date: Date, context: Context): String? {
            val cal = Calendar.getInstance()
            cal.time = date

            // The four branches cover all twelve month constants; any other month value reported
            // by the calendar throws.
            val season = when(cal[Calendar.MONTH]) {
                Calendar.DECEMBER, Calendar.JANUARY, Calendar.FEBRUARY -> context.getString(R.string.winter)
                Calendar.MARCH, Calendar.APRIL, Calendar.MAY -> context.getString(R.string.spring)
                Calendar.JUNE, Calendar.JULY, Calendar.AUGUST -> context.getString(R.string.summer)
                Calendar.SEPTEMBER, Calendar.OCTOBER, Calendar.NOVEMBER -> context.getString(R.string.autumn)
                else -> throw Exception("season not found")
            }

            // Example: a January 2021 date gives the winter string followed by "2021", while
            // December 2020 gives winter 2020, so one winter spans two labels.
            return "$season ${cal[Calendar.YEAR]}"
        }
    }

    inner class LoaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Set once when the holder is created, because the loader row has nothing to rebind.
            view.findViewById<MaterialButton>(R.id.button_load_more).setOnClickListener {
                loadSubject.onNext(Unit)
            }
        }
    }

    companion object {
        /**
         * Only needs to be two distinct values for getItemViewType and onCreateViewHolder to agree
         * on.
         */
        private const val LOADER = 2020
        private const val ARCHIVE = 2021
    }
}
