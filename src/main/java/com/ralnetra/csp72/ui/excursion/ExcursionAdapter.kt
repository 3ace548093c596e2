/*
 * Shows excursions in a RecyclerView and turns row taps into a stream of the tapped items. The
 * adapter keeps its own copy of the list, which bindAdapter replaces whole. Each ViewHolder fills
 * three text views from one item. Its click listener looks up the item at the row's current
 * position and pushes it into the subject exposed as clickEvent.
 */
package com.ralnetra.csp72.ui.excursion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Locale

class ExcursionAdapter : RecyclerView.Adapter<ExcursionAdapter.ViewHolder>() {

    private val items = mutableListOf<ExcursionItem>()
    /**
     * A PublishSubject delivers only to current subscribers, so taps made while nothing is
     * subscribed are dropped.
     */
    private val subject = PublishSubject.create<ExcursionItem>()

    val clickEvent: Observable<ExcursionItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcursionAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_excursion, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ExcursionAdapter.ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<ExcursionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val time: TextView = view.findViewById(R.id.item_excursion_list_time)
        private val name: TextView = view.findViewById(R.id.item_excursion_list_content)
        private val place: TextView = view.findViewById(R.id.item_excursion_list_place)

        init {
            // NO_POSITION means the row is being removed or is not laid out yet; indexing items
            // with it would throw.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition]) }
        }

        fun bind(item: ExcursionItem) {
            // A null startTime sets the text to null, which clears any date left over from a
            // recycled row.
            time.text = item.startTime?.let { SimpleDateFormat(time.context.getString(R.string.excursion_date_format), Locale.getDefault()).format(it) }
            name.text = item.name
            place.text = item.address
        }
    }
}
