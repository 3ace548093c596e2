/*
 * Moxy provider that creates the ContactsView$$State that ContactsPresenter sends its view
 * commands to.
 */
package com.ralnetra.csp72.presentation.contacts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactsView$$State`()
}
