/*
 * Gives ScannerPresenter its view state, a fresh ScannerView$$State on each getViewState call.
 */
package com.ralnetra.csp72.presentation.scanner

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScannerView$$State`()
}
