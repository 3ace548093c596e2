/*
 * Gives Moxy a new ExcursionsView$$State whenever the excursion presenter needs its view state.
 */
package com.ralnetra.csp72.presentation.excursion

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExcursionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExcursionsView$$State`()
    }
}
