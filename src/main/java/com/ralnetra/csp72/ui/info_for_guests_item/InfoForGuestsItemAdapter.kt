/*
 * Shows each InfoItem's name as a row in a RecyclerView and reports a tapped row as that item's
 * url through a PublishSubject. bindAdapter replaces the whole list and redraws every row. A click
 * looks up the item at the holder's current adapter position, not the item it was bound with.
 */
package com.ralnetra.csp72.ui.info_for_guests_item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoItem

import io.reactivex.subjects.PublishSubject

class InfoForGuestsItemAdapter :
    RecyclerView.Adapter<InfoForGuestsItemAdapter.ViewHolder>() {

    internal val items = mutableListOf<InfoItem>()

    private val subject: PublishSubject<String> = PublishSubject.create()
    /**
     * This is the same instance as subject. A PublishSubject replays nothing, so a subscriber only
     * receives taps made after it subscribes.
     */
    val clickEvent: PublishSubject<String> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_info_for_guests_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<InfoItem>) {
        items.clear()
        items.addAll(list)
        // The list is swapped wholesale with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        init {

            view.setOnClickListener {
                // NO_POSITION means the holder has no current place in the list, for example right
                // after notifyDataSetChanged. Without this check, items[-1] would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition].url)
            }

        }

        fun bind(item: InfoItem) = with(view) {
            findViewById<AppCompatTextView>(R.id.tvName).text = item.name
        }
    }

}
