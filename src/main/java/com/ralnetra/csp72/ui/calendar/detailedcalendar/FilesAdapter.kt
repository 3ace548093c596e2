/*
 * Lists PdfItem titles and reports taps as a stream. bindAdapter replaces the whole backing list
 * and redraws every row. Each row displays its item's title. A click pushes that row's item into a
 * PublishSubject exposed as clickEvent, so only subscribers attached before the tap receive it.
 */
package com.ralnetra.csp72.ui.calendar.detailedcalendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import io.reactivex.subjects.PublishSubject

class FilesAdapter : RecyclerView.Adapter<FilesAdapter.ViewHolder>() {
    val pdfItems: MutableList<PdfItem> = mutableListOf()
    private val subject: PublishSubject<PdfItem> = PublishSubject.create()
    val clickEvent: PublishSubject<PdfItem> = subject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            inflater.inflate(R.layout.item_pdf_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return pdfItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pdfItems[position])
    }

    /**
     * Passing null empties the list, so nothing is shown.
     */
    fun bindAdapter(list: List<PdfItem>?) {
        pdfItems.clear()
        list?.let { pdfItems.addAll(it) }
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val name: TextView = v.findViewById(R.id.pdf_item_name)

        init {
            v.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or is not yet
                // laid out. Indexing pdfItems with it would throw, so such clicks are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(pdfItems[adapterPosition])
            }
        }

        fun bind(item: PdfItem) {
            name.text = item.title
        }
    }
}
