/*
 * Provides Moxy with a new MainActivityView$$State as the view state for MainActivityPresenter.
 */
package com.ralnetra.csp72.presentation.mainactivity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MainActivityView$$State`()
}
