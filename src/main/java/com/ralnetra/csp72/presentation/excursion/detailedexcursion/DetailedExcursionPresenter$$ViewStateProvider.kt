/*
 * Supplies Moxy with a new DetailedExcursionView$$State whenever DetailedExcursionPresenter needs
 * a view state.
 */
package com.ralnetra.csp72.presentation.excursion.detailedexcursion

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailedExcursionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DetailedExcursionView$$State`()
    }
}
