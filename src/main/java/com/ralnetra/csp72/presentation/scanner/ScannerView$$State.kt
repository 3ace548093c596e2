/*
 * Records each barcodeDecoded call as a command in Moxy's view command queue and forwards it to
 * attached views, so a view that attaches later gets the latest barcode replayed.
 */
package com.ralnetra.csp72.presentation.scanner

import com.google.zxing.BarcodeFormat
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ScannerView$$State` : MvpViewState<ScannerView>(), ScannerView {

    override fun barcodeDecoded(text: String, format: BarcodeFormat) {

        val command = BarcodeDecodedCommand(text, format)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued for replay.
        if (hasNotView()) return

        views.forEach { it.barcodeDecoded(text, format) }
        viewCommands.afterApply(command)

    }

    /**
     * AddToEndSingleStrategy keeps only the newest barcodeDecoded command and drops earlier ones.
     */
    inner class BarcodeDecodedCommand(
        val text: String,
        val format: BarcodeFormat
    ) : ViewCommand<ScannerView>("barcodeDecoded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScannerView) = view.barcodeDecoded(text, format)
    }
}
