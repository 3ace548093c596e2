/*
 * Hands Moxy a new InfoForGuestsView$$State whenever InfoForGuestsPresenter needs a view state to
 * record commands.
 */
package com.ralnetra.csp72.presentation.info_for_guests

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InfoForGuestsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InfoForGuestsView$$State`()
    }
}
