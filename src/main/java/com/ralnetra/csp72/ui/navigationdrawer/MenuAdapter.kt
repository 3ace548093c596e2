/*
 * Shows a list of Menu entries in a RecyclerView and reports taps through an Rx stream.
 * bindAdapter replaces the whole list, sorted by weight, and redraws every row. Each row's click
 * listener emits its Menu on clickEvent and then moves the single highlight from the previously
 * focused row to the tapped one. onBindViewHolder and the click listener share focusedItem, which
 * decides which row is drawn as selected.
 */
package com.ralnetra.csp72.ui.navigationdrawer

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.menu.Menu
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    /**
     * A PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * to clickEvent are dropped.
     */
    private val subject = PublishSubject.create<Menu>()
    val clickEvent: Observable<Menu> = subject
    private var items = mutableListOf<Menu>()
    /**
     * Starts at 0, so the first row is highlighted before any tap; bindAdapter does not reset it,
     * so after a rebind the same index stays highlighted.
     */
    private var focusedItem = 0

    fun bindAdapter(itemsList: List<Menu?>) {
        items.clear()
        Log.e("bindAdapter",itemsList.filterNotNull().sortedByDescending { it.weight }.toString())
        // Nulls are dropped and the sort is stable, so weights 1, 5, 3 become 5, 3, 1 and equal
        // weights keep their input order.
        items.addAll(itemsList.filterNotNull().sortedByDescending { it.weight })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        holder.view.setBackgroundResource(R.drawable.selector_menu_item)
        // Set on every bind because a recycled view still carries the selected state of the row it
        // showed before.
        holder.view.isSelected = (focusedItem == position)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var titleTextView: TextView = view.findViewById(R.id.title)

        init {
            view.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or laid out, and
                // indexing items with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                subject.onNext(items[adapterPosition])
                // The old row is refreshed before focusedItem changes so that it is redrawn
                // unselected; the new row is then redrawn selected.
                notifyItemChanged(focusedItem)
                focusedItem = adapterPosition
                notifyItemChanged(focusedItem)
            }
        }

        fun bind(menu: Menu) {

            if (menu.isRemote) {
                titleTextView.setTextColor(ContextCompat.getColor(view.context, R.color.menu_games_color))
            } else {
                titleTextView.setTextColor(Color.WHITE)
            }
            // A non-null titleRes takes priority, and title is used only when it is null.
            titleTextView.text = menu.titleRes?.let {
                titleTextView.resources.getString(it)
            } ?: menu.title
        }
    }
}
