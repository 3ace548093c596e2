/*
 * Returns a new PdfListView$$State whenever Moxy asks for a PdfListPresenter's view state.
 */
package com.ralnetra.csp72.presentation.pdflist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PdfListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PdfListView$$State`()
    }
}
