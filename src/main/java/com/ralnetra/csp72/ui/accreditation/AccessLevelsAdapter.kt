/*
 * Shows a list of accreditation access entries, each row giving a level name and its description.
 * The caller hands over the whole list through bindAdapter, and each row is inflated from
 * item_accreditation_access and filled by its holder.
 */
package com.ralnetra.csp72.ui.accreditation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationAccess

class AccessLevelsAdapter: RecyclerView.Adapter<AccessLevelsAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the rows: bindAdapter copies the entries in, so later changes to
     * the caller's list do not reach the adapter until it is called again.
     */
    private val items = mutableListOf<AccreditationAccess>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessLevelsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_accreditation_access, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces every row rather than appending, and an empty list clears the view.
     */
    fun bindAdapter(list: List<AccreditationAccess>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Looks up both text views once per holder, so binding a recycled row only sets text.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val level: TextView = view.findViewById<AppCompatTextView>(R.id.access_level)
        private val description: TextView = view.findViewById<AppCompatTextView>(R.id.access_description)

        fun bind(item: AccreditationAccess) {
            level.text = item.name
            description.text = item.description
        }
    }
}
