/*
 * Shows partners as rows of a RecyclerView, each with a name, a logo loaded by Glide and a click
 * that passes the partner's url to the callback given to the constructor. bindAdapter replaces the
 * whole list, and the ViewHolder fills rows inflated from item_partner.
 */
package com.ralnetra.csp72.ui.partners_item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.partners.PartnerUi

class PartnersItemAdapter(
    val clickEvent: (url: String) -> Unit
) :
    RecyclerView.Adapter<PartnersItemAdapter.ViewHolder>() {

    private val items = mutableListOf<PartnerUi>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_partner, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Clears, then copies the given elements, so later changes to the caller's list do not reach
     * items; an empty list leaves no rows.
     */
    fun bindAdapter(list: List<PartnerUi>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn because no per-item changes are reported.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        // One spinner per row, started once so it turns while a logo loads. If the load fails,
        // ic_partners replaces it.
        private val circularProgressDrawable = CircularProgressDrawable(view.context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
        fun bind(item: PartnerUi) {
            // The views are looked up on each bind rather than held by the holder.
            val tvName = view.findViewById<AppCompatTextView>(R.id.tvName)
            tvName.text = item.name
            // The listener is set again on every bind, so a recycled row reports the url of the
            // item it now shows.
            view.setOnClickListener {
                clickEvent(item.url)
            }
            Glide.with(view.context)
                .load(item.logo)
                .error(R.drawable.ic_partners)
                .placeholder(circularProgressDrawable)
                .into(view.findViewById<AppCompatImageView>(R.id.ivLogo))
        }

    }
}
