/*
 * Moxy view state for DetailedCalendarView: it wraps each call in a command, applies it to every
 * attached view, and keeps it according to its strategy for views that attach later.
 */
package com.ralnetra.csp72.presentation.calendar.detailedcalendar

import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `DetailedCalendarView$$State` : MvpViewState<DetailedCalendarView>(), DetailedCalendarView {

    override fun initUi(item: CalendarItem) {
        val command = InitUiCommand(item)
        viewCommands.beforeApply(command)
        // initUi stays queued even with no view, so a view that attaches later still gets the last
        // loaded item.
        if (hasNotView()) return
        views.forEach { it.initUi(item) }
        viewCommands.afterApply(command)
    }

    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.backPressed() }
        viewCommands.afterApply(command)
    }

    inner class InitUiCommand(
        val item: CalendarItem
    ) : ViewCommand<DetailedCalendarView>("initUi", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DetailedCalendarView) {
            view.initUi(item)
        }
    }

    /**
     * SkipStrategy commands are not stored, so a back press reaches only the views attached at
     * that moment.
     */
    inner class BackPressedCommand :
        ViewCommand<DetailedCalendarView>("backPressed", SkipStrategy::class.java) {
        override fun apply(view: DetailedCalendarView) {
            view.backPressed()
        }
    }

}
