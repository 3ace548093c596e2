/*
 * Shows a vertical list of document titles and turns row taps into a stream of the tapped PdfItem.
 * bindAdapter replaces the whole list and redraws it. Each ViewHolder reads the shared items list
 * at tap time and pushes the match into the subject behind clickEvent.
 */
package com.ralnetra.csp72.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DocumentsAdapter :
    RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    private val items: MutableList<PdfItem> = ArrayList()

    private val subject = PublishSubject.create<PdfItem>()
    /**
     * Typed as Observable so subscribers can only listen, not emit.
     */
    val clickEvent: Observable<PdfItem> = subject

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pdf_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun bindAdapter(list: List<PdfItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.pdf_item_name)

        init {
            view.setOnClickListener {
                // The position is read at tap time, not bind time. NO_POSITION, seen during a
                // pending layout or a removal, is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) subject.onNext(items[adapterPosition])
            }
        }

        fun bind(item: PdfItem) {
            title.text = item.title
        }
    }
}
