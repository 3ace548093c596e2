/*
 * Records and forwards PdfListView commands. loadData is handed to the command queue before any
 * view is touched, and its add-to-end-single strategy keeps only the latest list, so a view
 * attaching later still receives it.
 */
package com.ralnetra.csp72.presentation.pdflist

import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `PdfListView$$State` : MvpViewState<PdfListView>(), PdfListView {
    override fun loadData(list: List<PdfItem>) {
        val command = LoadDataCommand(list)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued for replay and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.loadData(list)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadDataCommand(val list: List<PdfItem>): ViewCommand<PdfListView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PdfListView) {
            view.loadData(list)
        }
    }
}
