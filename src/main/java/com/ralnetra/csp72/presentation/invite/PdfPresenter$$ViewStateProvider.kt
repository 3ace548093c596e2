/*
 * Tells Moxy to build a new PdfView$$State as the view state for PdfPresenter.
 */
package com.ralnetra.csp72.presentation.invite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PdfPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PdfView$$State`()
}
