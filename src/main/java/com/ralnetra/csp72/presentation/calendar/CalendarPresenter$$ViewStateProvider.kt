/*
 * Moxy provider that gives each CalendarPresenter a fresh CalendarView$$State to queue its view
 * commands in.
 */
package com.ralnetra.csp72.presentation.calendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CalendarView$$State`()
}
