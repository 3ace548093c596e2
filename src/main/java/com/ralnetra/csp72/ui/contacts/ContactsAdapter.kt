/*
 * RecyclerView adapter that shows each contact as an icon and a text, both taken from resource ids
 * on ContactsItem. bindAdapter replaces the adapter's own copy of the list and redraws every row.
 * getItemCount and onBindViewHolder read that copy.
 */
package com.ralnetra.csp72.ui.contacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem

class ContactsAdapter : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {
    private val items = mutableListOf<ContactsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contact, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copying keeps later changes to the caller's list from showing before the next call; an empty
     * list clears every row.
     */
    fun bindAdapter(list: List<ContactsItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Child views are looked up once per holder and reused on each bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val icon: AppCompatImageView = view.findViewById(R.id.ivIcon)
        private val text: AppCompatTextView = view.findViewById(R.id.tvText)

        fun bind(item: ContactsItem) {
            icon.setImageResource(item.icon)
            text.setText(item.valueStringRes)
            text.setTextColor(item.textColor)
        }
    }
}
