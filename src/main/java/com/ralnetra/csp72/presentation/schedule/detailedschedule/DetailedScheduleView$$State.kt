/*
 * Moxy view state for the detailed schedule screen: each backPressed call is wrapped in a command,
 * recorded in viewCommands, and then forwarded to every attached view.
 */
package com.ralnetra.csp72.presentation.schedule.detailedschedule

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DetailedScheduleView$$State` : MvpViewState<DetailedScheduleView>(),
    DetailedScheduleView {

    override fun backPressed() {
        BackPressedCommand().apply {
            // This runs before the hasNotView check, so the command is recorded even when no view
            // is attached.
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.backPressed()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * AddToEndSingleStrategy keeps at most one backPressed command in the queue, and that command
     * is replayed to views that attach later.
     */
    inner class BackPressedCommand internal constructor() :
        ViewCommand<DetailedScheduleView>("backPressed", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DetailedScheduleView) {
            view.backPressed()
        }
    }
}
