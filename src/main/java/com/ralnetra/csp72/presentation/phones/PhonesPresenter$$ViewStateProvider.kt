/*
 * Returns a new PhonesView$$State whenever Moxy asks for a PhonesPresenter's view state.
 */
package com.ralnetra.csp72.presentation.phones

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PhonesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhonesView$$State`()
    }
}
