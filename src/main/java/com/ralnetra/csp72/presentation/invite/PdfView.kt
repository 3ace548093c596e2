/*
 * Commands the PDF screen accepts: back, loaded document, error and action dialog.
 */
package com.ralnetra.csp72.presentation.invite

import moxy.MvpView

interface PdfView : MvpView {
    fun backPressed()
    fun informationLoaded(url: String)
    fun onError()
    fun showActionDialog()
}
