/*
 * Shows a list of PDF items as rows displaying each title, and reports a tapped row's item through
 * a PublishSubject. bindAdapter replaces the whole list and redraws it, and each holder looks up
 * its item by its current adapter position at the moment of the click.
 */
package com.ralnetra.csp72.ui.pdflist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_pdf_list.view.*

class PdfListAdapter : RecyclerView.Adapter<PdfListAdapter.ViewHolder>() {
    internal val pdfItems = mutableListOf<PdfItem>()
    // Hot subject with no replay: clicks made before anyone subscribes are lost.
    internal val subject = PublishSubject.create<PdfItem>()
    val clickEvent: PublishSubject<PdfItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pdf_list, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pdfItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pdfItems[position])
    }

    fun bindAdapter(list: List<PdfItem>) {
        pdfItems.clear()
        pdfItems += list
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.pdf_item_name

        init {
            // The NO_POSITION guard skips taps on a row that is being removed or is not yet laid
            // out, which would otherwise index pdfItems with -1.
            view.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(pdfItems[adapterPosition]) }
        }

        fun bind(item: PdfItem) {
            name.text = item.title
        }
    }
}
