/*
 * Shows event accreditations as a list of names and turns row taps into events. bindData replaces
 * the backing list and redraws. Each ViewHolder reads that same list when tapped, so the item
 * emitted is whatever sits at the row's current position. Subscribers listen on clickEvent, which
 * is the very subject the holders push into.
 */
package com.ralnetra.csp72.ui.offlineaccreditation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.eventaccreditation.EventAccreditation

import io.reactivex.subjects.PublishSubject

class AccreditationsListAdapter : RecyclerView.Adapter<AccreditationsListAdapter.ViewHolder>() {

    internal val items = arrayListOf<EventAccreditation>()
    internal val subject = PublishSubject.create<EventAccreditation>()
    val clickEvent: PublishSubject<EventAccreditation> = subject


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_accreditations_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Clearing before adding means a second call with the same list leaves one copy, not two, and
     * an empty list leaves zero rows.
     */
    fun bindData(list: List<EventAccreditation>) {
        items.clear()
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById<AppCompatTextView>(R.id.event_name)

        init {
            view.setOnClickListener {
                // NO_POSITION (-1) is reported when a tap lands while the row is being removed or
                // rebound. Indexing items with it would throw, so such taps are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: EventAccreditation) {
            name.text = item.name
        }
    }

}
