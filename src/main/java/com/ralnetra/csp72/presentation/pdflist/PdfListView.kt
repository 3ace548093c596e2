/*
 * View contract for a PDF list screen that shows the loaded PDF items.
 */
package com.ralnetra.csp72.presentation.pdflist

import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import moxy.MvpView

interface PdfListView : MvpView {
    fun loadData(list: List<PdfItem>)
}
