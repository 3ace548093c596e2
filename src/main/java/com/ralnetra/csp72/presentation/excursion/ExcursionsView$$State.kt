/*
 * Queues and forwards ExcursionsView calls. Each method builds a command, lets viewCommands record
 * it, and then calls the matching method on every attached view. All three commands use
 * AddToEndSingleStrategy, so for each method only the last call is kept and replayed when a view
 * attaches.
 */
package com.ralnetra.csp72.presentation.excursion

import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ExcursionsView$$State` : MvpViewState<ExcursionsView>(), ExcursionsView {
    override fun excursionClicked(item: ExcursionItem) {
        val command = ExcursionClickedCommand(item)
        viewCommands.beforeApply(command)

        // Returning here after beforeApply leaves the command queued, so a view attached later
        // still receives it.
        if (hasNotView()) {
            return
        }

        views.forEach { it.excursionClicked(item) }
        viewCommands.afterApply(command)
    }

    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.backPressed() }
        viewCommands.afterApply(command)
    }

    override fun bindData(list: List<ExcursionItem>) {
        val command = BindDataCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.bindData(list) }
        viewCommands.afterApply(command)
    }

    inner class BindDataCommand(val list: List<ExcursionItem>) : ViewCommand<ExcursionsView>("bindData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExcursionsView) {
            view.bindData(list)
        }
    }

    /**
     * Under AddToEndSingleStrategy, a back press recorded while no view is attached stays queued
     * and is replayed on the next attach, as is the last excursionClicked item.
     */
    inner class BackPressedCommand : ViewCommand<ExcursionsView>("backPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExcursionsView) {
            view.backPressed()
        }
    }

    inner class ExcursionClickedCommand(val item: ExcursionItem) : ViewCommand<ExcursionsView>("excursionClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExcursionsView) {
            view.excursionClicked(item)
        }
    }
}
