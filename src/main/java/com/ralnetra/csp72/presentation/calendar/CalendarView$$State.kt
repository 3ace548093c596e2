package com.ralnetra.csp72.presentation.calendar

import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Moxy view state for CalendarView: each call becomes a command that is queued by its strategy,
 * applied to every attached view, and replayed to views that attach later. Under
 * AddToEndSingleStrategy, only the latest bindData and the latest checkButtons are kept.
 */
class `CalendarView$$State` : MvpViewState<CalendarView>(), CalendarView {

    override fun bindData(list: List<Calendar>, time: Long) {
        val command = BindDataCommand(list, time)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and is applied on the next attach.
        if (hasNotView()) return
        views.forEach { it.bindData(list, time) }
        viewCommands.afterApply(command)
    }

    override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
        val command = CheckButtonsCommand(hasNextItem, hasPreviousItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.checkButtons(hasNextItem, hasPreviousItem) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so the call can be replayed on a later attach.
     */
    inner class BindDataCommand(
        val list: List<Calendar>,
        val time: Long
    ) : ViewCommand<CalendarView>("bindData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.bindData(list, time)
        }
    }

    inner class CheckButtonsCommand(
        val hasNextItem: Boolean,
        val hasPreviousItem: Boolean
    ) : ViewCommand<CalendarView>("checkButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.checkButtons(hasNextItem, hasPreviousItem)
        }
    }

}
