/*
 * Moxy view state for the accreditation list. Each call is wrapped in a command and recorded, then
 * forwarded to every attached view, so a view attached later is replayed the recorded commands.
 */
package com.ralnetra.csp72.presentation.offlineaccreditation

import com.ralnetra.csp72.model.entity.app.eventaccreditation.EventAccreditation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AccreditationsListView$$State`() : MvpViewState<AccreditationsListView>(), AccreditationsListView {

    override fun loadData(data: List<EventAccreditation>) {
        val command = LoadDataCommand(data)
        // beforeApply records the command before the view check, so it is kept even when no view
        // is attached and the early return follows.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadData(data)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and AddToEndSingleStrategy together decide which earlier recorded command this one
     * replaces.
     */
    inner class LoadDataCommand internal constructor(@JvmField val data: List<EventAccreditation>) : ViewCommand<AccreditationsListView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccreditationsListView) {
            view.loadData(data)
        }
    }

    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError()
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand internal constructor() : ViewCommand<AccreditationsListView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AccreditationsListView) {
            view.onError()
        }
    }
}
