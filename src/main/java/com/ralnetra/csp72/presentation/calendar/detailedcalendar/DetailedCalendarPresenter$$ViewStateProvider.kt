/*
 * Moxy provider that creates the DetailedCalendarView$$State through which
 * DetailedCalendarPresenter reaches its view.
 */
package com.ralnetra.csp72.presentation.calendar.detailedcalendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailedCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DetailedCalendarView$$State`()
}
