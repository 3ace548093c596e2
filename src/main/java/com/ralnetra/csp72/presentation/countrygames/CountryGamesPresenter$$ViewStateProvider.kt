/*
 * Supplies Moxy with a new CountryGamesView$$State each time it asks for the presenter's view
 * state.
 */
package com.ralnetra.csp72.presentation.countrygames

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CountryGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CountryGamesView$$State`()
    }
}
