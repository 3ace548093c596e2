/*
 * Moxy view state for ScheduleView. Each call is wrapped in a command, recorded in the view
 * command queue, then forwarded to every attached view, and queued commands are replayed to views
 * that attach later.
 */
package com.ralnetra.csp72.presentation.schedule

import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ScheduleView$$State` : MvpViewState<ScheduleView>(), ScheduleView {

    override fun bindData(list: List<ScheduleItem>, date: String) {
        val command = BindDataCommand(list, date)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.bindData(list, date) }
        // afterApply lets the strategy update the queue once the views have run the command.
        viewCommands.afterApply(command)
    }

    override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
        val command = CheckButtonsCommand(hasNextItem, hasPreviousItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.checkButtons(hasNextItem, hasPreviousItem) }
        viewCommands.afterApply(command)
    }

    override fun backButtonPressed() {
        val command = BackButtonPressedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.backButtonPressed() }
        viewCommands.afterApply(command)
    }

    /**
     * Every command here uses AddToEndSingleStrategy: a new command replaces the earlier one of
     * the same type, so a re-attached view gets only the latest day and button state.
     */
    inner class BindDataCommand(
        val list: List<ScheduleItem>,
        val date: String
    ) : ViewCommand<ScheduleView>("bindData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.bindData(list, date)
        }
    }

    inner class CheckButtonsCommand(
        val hasNextItem: Boolean,
        val hasPreviousItem: Boolean
    ) : ViewCommand<ScheduleView>("checkButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.checkButtons(hasNextItem, hasPreviousItem)
        }
    }

    /**
     * Queued like the others, so a view that attaches later receives backButtonPressed again.
     */
    inner class BackButtonPressedCommand :
        ViewCommand<ScheduleView>("backButtonPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScheduleView) {
            view.backButtonPressed()
        }
    }

}
