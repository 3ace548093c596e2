/*
 * Shows a list of Calendar entries in a RecyclerView, each row showing the entry's start and end
 * dates as day and month name, followed by its name, and passes row taps on as a stream.
 * bindAdapter replaces the whole backing list and redraws. Each ViewHolder reads from that same
 * list when clicked, so a tap emits whichever item is at the holder's current position.
 * Subscribers get taps through clickEvent.
 */
package com.ralnetra.csp72.ui.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.calendar.Calendar

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    /**
     * Shared by binding and click handling; only bindAdapter changes its contents.
     */
    private val items = mutableListOf<Calendar>()
    private val subject: PublishSubject<Calendar> = PublishSubject.create()
    /**
     * Exposed only as an Observable so callers cannot emit; a PublishSubject replays nothing, so
     * taps made before subscribing are not delivered.
     */
    val clickEvent: Observable<Calendar> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_calendar, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<Calendar>) {
        items.clear()
        items.addAll(list)
        // The whole list is redrawn because no per-item change information is computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val time: TextView = view.findViewById(R.id.item_schedule_list_time)
        private val content: TextView = view.findViewById(R.id.item_schedule_list_content)
        private val formatter = SimpleDateFormat("dd MMMM", Locale.getDefault())

        init {
            // adapterPosition is NO_POSITION while the holder is being removed or laid out; the
            // guard keeps items from being indexed with -1.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }

        fun bind(item: Calendar) {
            // For a start of 5 March and an end of 7 March under an English locale, this gives "05
            // March - 07 March"; month names follow the device's default locale.
            time.text = formatter.format(item.startTime) + " - " + formatter.format(item.endTime)
            content.text = item.name
        }
    }
}
