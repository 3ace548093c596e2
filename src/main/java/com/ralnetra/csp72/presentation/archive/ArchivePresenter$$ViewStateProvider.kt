/*
 * Supplies the Moxy view state that ArchivePresenter uses to record and replay commands for its
 * views.
 */
package com.ralnetra.csp72.presentation.archive

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArchivePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ArchiveView$$State`()
    }
}
