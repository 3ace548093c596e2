package com.ralnetra.csp72.presentation.schedule.detailedschedule

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's name with the "$$ViewStateProvider" suffix
class `DetailedSchedulePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object that buffers the view commands issued by
     * DetailedSchedulePresenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `DetailedScheduleView$$State`()
}
