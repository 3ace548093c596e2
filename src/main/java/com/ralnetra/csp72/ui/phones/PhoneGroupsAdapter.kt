/*
 * Shows phone groups as rows, each with a name and a nested list of phone strings rendered by its
 * own PhonesAdapter; a tap on any phone goes to the clickEvent passed in. All nested lists share
 * one view pool, so phone rows can be reused across groups.
 */
package com.ralnetra.csp72.ui.phones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import kotlinx.android.synthetic.main.item_phone_group.view.*

class PhoneGroupsAdapter(val clickEvent: (String) -> Unit) :
    RecyclerView.Adapter<PhoneGroupsAdapter.ViewHolder>() {

    private val items: MutableList<PhonesGroup> = mutableListOf()
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_phone_group, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<PhonesGroup>) {
        items.clear()
        items += list
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val adapter = PhonesAdapter(clickEvent)

        init {
            // The nested list is set up once per holder and bind only swaps its data, so rebinding
            // a recycled row reuses the same inner adapter.
            view.rvPhoneGroups.layoutManager = LinearLayoutManager(view.context)
            view.rvPhoneGroups.adapter = adapter
            view.rvPhoneGroups.setRecycledViewPool(viewPool)
            // Inner scrolling is turned off so the outer list handles scroll gestures.
            view.rvPhoneGroups.isNestedScrollingEnabled = false
        }

        fun bind(item: PhonesGroup) {
            view.tvName.text = item.name
            adapter.bindAdapter(item.phones)
        }
    }
}
