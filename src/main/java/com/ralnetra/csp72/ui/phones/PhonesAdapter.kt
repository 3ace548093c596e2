/*
 * Shows a flat list of phone strings, replaced wholesale through bindAdapter, and passes the
 * tapped string to the clickEvent callback.
 */
package com.ralnetra.csp72.ui.phones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import kotlinx.android.synthetic.main.item_phone.view.*

class PhonesAdapter(val clickEvent: (String) -> Unit) :
    RecyclerView.Adapter<PhonesAdapter.ViewHolder>() {
    private val items: MutableList<String> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_phone, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<String>) {
        items.clear()
        items += list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            view.tvName.text = item
            // The listener is set again on every bind so a recycled row reports its current string
            // rather than the one it showed before; for example, a row reused from position 0 to
            // position 5 sends the string at items[5].
            view.setOnClickListener {
                clickEvent.invoke(item)
            }
        }
    }
}
