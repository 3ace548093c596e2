/*
 * Shows schedule items in a RecyclerView as time range, name and address rows, and emits each
 * tapped item on clickEvent. The adapter's own list backs both binding and click lookup, and
 * bindAdapter replaces that list.
 */
package com.ralnetra.csp72.ui.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    private val items = mutableListOf<ScheduleItem>()
    /**
     * A PublishSubject passes on only the clicks that happen after a subscriber attaches, so
     * earlier taps are dropped.
     */
    private val subject = PublishSubject.create<ScheduleItem>()
    val clickEvent: Observable<ScheduleItem> = subject

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val time = view.findViewById<TextView>(R.id.item_schedule_list_time)
        private val content = view.findViewById<TextView>(R.id.item_schedule_list_content)
        private val place = view.findViewById<TextView>(R.id.item_schedule_list_place)
        /**
         * Each holder keeps its own formatter, and the "HH:mm" pattern gives 24-hour times such as
         * "09:00".
         */
        private val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or laid out again,
                // so the check keeps the lookup inside items.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: ScheduleItem) {
            // A 9:00 start and a 10:30 end show as "09:00-10:30".
            time.text = formatter.format(item.startTime) + "-" + formatter.format(item.endTime)
            content.text = item.name
            place.text = item.address
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Copies the caller's elements into items, so later changes to the caller's list stay out of
     * the adapter, and then redraws every row.
     */
    fun bindAdapter(list: List<ScheduleItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
