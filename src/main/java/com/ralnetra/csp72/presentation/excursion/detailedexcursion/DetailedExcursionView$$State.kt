/*
 * Records DetailedExcursionView calls as commands and forwards each one to every attached view, so
 * views that attach later can have the call replayed.
 */
package com.ralnetra.csp72.presentation.excursion.detailedexcursion

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `DetailedExcursionView$$State` : MvpViewState<DetailedExcursionView>(), DetailedExcursionView{
    override fun backPressed() {
        val command = BackPressedCommand()
        // The command is queued before the view check, so a call made with no view attached is
        // still kept; AddToEndSingleStrategy keeps only the latest backPressed.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.backPressed()
        }
        viewCommands.afterApply(command)
    }

    inner class BackPressedCommand : ViewCommand<DetailedExcursionView>(
            "backPressed",
            AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: DetailedExcursionView) {
                view.backPressed()
            }
        }
    }
