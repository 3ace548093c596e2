/*
 * Gives SchedulePresenter its view state, a fresh ScheduleView$$State on each getViewState call.
 */
package com.ralnetra.csp72.presentation.schedule

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScheduleView$$State`()
}
