/*
 * Supplies Moxy with a fresh InfoForGuestsItemView$$State as the view state for
 * InfoForGuestsItemPresenter.
 */
package com.ralnetra.csp72.presentation.info_for_guests_item

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InfoForGuestsItemPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `InfoForGuestsItemView$$State`()
}
