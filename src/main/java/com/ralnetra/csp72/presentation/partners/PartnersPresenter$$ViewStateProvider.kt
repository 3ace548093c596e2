/*
 * Gives Moxy a new PartnersView state object that records and replays commands for the partners
 * presenter.
 */
package com.ralnetra.csp72.presentation.partners

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PartnersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PartnersView$$State`()
    }
}
