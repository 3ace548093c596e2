/*
 * Acts as the view for ArchivePresenter. It records each call as a command, forwards it to the
 * views that are attached, and queues it for replay to views that attach later. The first page
 * replaces the list and only its newest command is kept. Added pages are appended in order, so a
 * returning view rebuilds the full list.
 */
package com.ralnetra.csp72.presentation.archive

import com.ralnetra.csp72.model.entity.remote.event.EventItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

class `ArchiveView$$State` : MvpViewState<ArchiveView>(), ArchiveView {
    override fun loadData(list: List<EventItem>, isLastPage: Boolean) {
        // Because this command's strategy is AddToEndSingleStrategy, a newer loadData drops the
        // previously queued one.
        val command = LoadDataCommand(list, isLastPage)
        viewCommands.beforeApply(command)

        // The command is already queued at this point, so a view that attaches later still
        // receives it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadData(list, isLastPage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay uses a separate tag from loadData, which keeps only its latest entry.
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
     * Every accumulateData stays in the queue, so a reattached view is sent the first page and
     * each added page in order.
     */
    inner class AccumulateDataCommand(
        val list: List<EventItem>,
        val isLastPage: Boolean
    ) :
        ViewCommand<ArchiveView>("accumulateData", AddToEndStrategy::class.java) {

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
