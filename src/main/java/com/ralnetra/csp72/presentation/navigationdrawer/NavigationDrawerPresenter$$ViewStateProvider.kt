/*
 * Gives Moxy the view state object that buffers NavigationDrawerView commands and replays them for
 * NavigationDrawerPresenter.
 */
package com.ralnetra.csp72.presentation.navigationdrawer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NavigationDrawerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NavigationDrawerView$$State`()
}
