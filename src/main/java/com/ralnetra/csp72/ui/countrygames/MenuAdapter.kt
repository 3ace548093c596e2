/*
 * Displays menu items as icon-and-name rows and reports taps through a PublishSubject. bindAdapter
 * swaps in a new list and redraws it, and each ViewHolder's click listener looks up its current
 * position in menuItems and pushes that item to subscribers such as CountryGamesFragment.
 */
package com.ralnetra.csp72.ui.countrygames

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.MenuItem

import io.reactivex.subjects.PublishSubject

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    internal val menuItems: MutableList<MenuItem> = mutableListOf()

    private val subject: PublishSubject<MenuItem> = PublishSubject.create()
    /**
     * Exposes the same subject; being a PublishSubject, it gives a late subscriber none of the
     * earlier taps.
     */
    val clickEvent: PublishSubject<MenuItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.country_menu_item, parent, false)
        )
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(menuItems[position])
    }

    fun bindAdapter(menus: List<MenuItem>) {
        menuItems.clear()
        menuItems.addAll(menus)
        // Every row is redrawn because the list is replaced as a whole with no diff.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val icon: ImageView = view.findViewById(R.id.menu_item_icon)
        private val name: TextView = view.findViewById(R.id.menu_item_name)

        init {
            // Taps while a row has no adapter position, such as during removal, are ignored, so
            // menuItems is never indexed with -1.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(menuItems[adapterPosition]) }
        }

        fun bind(item: MenuItem) {
            icon.setImageResource(item.icon)
            name.text = view.context.getString(item.nameRes)
        }
    }


}
