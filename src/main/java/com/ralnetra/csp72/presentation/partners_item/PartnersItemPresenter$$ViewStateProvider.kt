/*
 * Returns a new PartnersItemView$$State on every call whenever Moxy needs view state for a
 * PartnersItemPresenter.
 */
package com.ralnetra.csp72.presentation.partners_item

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PartnersItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PartnersItemView$$State`()
    }
}
