/*
 * Contract the scanner screen implements to receive a decoded barcode and its format.
 */
package com.ralnetra.csp72.presentation.scanner

import com.google.zxing.BarcodeFormat
import moxy.MvpView

interface ScannerView : MvpView {

    fun barcodeDecoded(text: String, format: BarcodeFormat)

}
