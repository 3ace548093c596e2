/*
 * Supplies the Moxy view state that AccreditationPresenter uses to record and replay commands for
 * its views.
 */
package com.ralnetra.csp72.presentation.accreditation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AccreditationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AccreditationView$$State`()
    }
}
