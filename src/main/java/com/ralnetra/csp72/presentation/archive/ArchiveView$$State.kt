package com.ralnetra.csp72.presentation.archive

import com.ralnetra.csp72.model.entity.remote.event.EventItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ArchiveView$$State` : MvpViewState<ArchiveView>(), ArchiveView {
    override fun loadData(list: List<EventItem>, isLastPage: Boolean) {
        val command = LoadDataCommand(list, isLastPage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadData(list, isLastPage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay uses a separate tag from loadData, so each keeps its own latest entry.
     */
    override fun accumulateData(list: List<EventItem>, isLastPage: Boolean) {
        val command = AccumulateDataCommand(list, isLastPage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.accumulateData(list, isLastPage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest accumulateData survives in the queue, so a reattached view is sent the first
     * page and the last added page.
     */
    inner class AccumulateDataCommand(
        val list: List<EventItem>,
        val isLastPage: Boolean
    ) :
        ViewCommand<ArchiveView>("accumulateData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ArchiveView) {
            view.accumulateData(list, isLastPage)
        }
    }


    inner class LoadDataCommand(val list: List<EventItem>, val isLastPage: Boolean) :
        ViewCommand<ArchiveView>("loadData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ArchiveView) {
            view.loadData(list, isLastPage)
        }
    }

}
