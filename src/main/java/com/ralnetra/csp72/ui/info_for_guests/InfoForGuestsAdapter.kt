/*
 * Shows guest-info entries in a RecyclerView and turns row taps into a stream of the tapped entry.
 * Callers replace the whole list through bindAdapter. Each ViewHolder reads the shared items list
 * both when binding and when handling a click, so a click resolves against the list as it is at
 * that moment.
 */
package com.ralnetra.csp72.ui.info_for_guests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsUi

import io.reactivex.subjects.PublishSubject

class InfoForGuestsAdapter : RecyclerView.Adapter<InfoForGuestsAdapter.ViewHolder>() {
    private val items = mutableListOf<InfoForGuestsUi>()
    /**
     * A PublishSubject only delivers taps to subscribers present at the time of the tap; earlier
     * taps are not replayed to later subscribers.
     */
    private val subject = PublishSubject.create<InfoForGuestsUi>()

    val clickEvent: PublishSubject<InfoForGuestsUi>
        get() = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_info_for_guests, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<InfoForGuestsUi>) {
        items.clear()
        items.addAll(list)
        // No diff is computed, so every visible row is rebound even if only one entry changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or a layout is
                // pending; indexing items with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: InfoForGuestsUi) {
            view.findViewById<AppCompatImageView>(R.id.ivImageStart)
                .setImageResource(item.imageId)

            view.findViewById<AppCompatTextView>(R.id.tvName)
                .text = view.context.getString(item.nameId)

            // Entries without content are shown dimmed
            if(item.items.isNullOrEmpty())
                // Both branches set alpha because holders are recycled; without the reset, a row
                // reused for a non-empty entry would stay dimmed.
                view.findViewById<ConstraintLayout>(R.id.clGroup).alpha = 0.5f
            else
                view.findViewById<ConstraintLayout>(R.id.clGroup).alpha = 1f
        }
    }
}
