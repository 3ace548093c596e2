/*
 * Supplies Moxy with a fresh AccreditationsListView state object that records and replays view
 * commands for this presenter.
 */
package com.ralnetra.csp72.presentation.offlineaccreditation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AccreditationsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AccreditationsListView$$State`()
    }
}
