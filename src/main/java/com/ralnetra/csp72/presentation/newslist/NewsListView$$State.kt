/*
 * Forwards NewsListView calls to attached views and records each call as a command under its own
 * tag. Every method follows the same order: build the command, call beforeApply, stop if no view
 * is attached, deliver it to each view, then call afterApply.
 */
package com.ralnetra.csp72.presentation.newslist

import com.ralnetra.csp72.model.entity.remote.news.News
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

open class `NewsListView$$State` : MvpViewState<NewsListView>(), NewsListView {

    override fun loadData(list: List<News>, isLastPage: Boolean) {
        val command = LoadDataCommand(list, isLastPage)
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued by beforeApply, so it is applied when a view
        // attaches.
        if (hasNotView()) return
        views.forEach { it.loadData(list, isLastPage) }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, a new loadData command replaces any older one with the same
     * tag, so at most one stays queued.
     */
    inner class LoadDataCommand(
        val list: List<News>,
        val isLastPage: Boolean
    ) : ViewCommand<NewsListView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.loadData(list, isLastPage)
        }
    }

    override fun accumulateData(list: List<News>, isLastPage: Boolean) {
        val command = AccumulateDataCommand(list, isLastPage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.accumulateData(list, isLastPage) }
        viewCommands.afterApply(command)
    }

    /**
     * This uses its own tag and AddToEndStrategy, so every accumulateData is kept beside loadData
     * and replayed after it in order.
     */
    inner class AccumulateDataCommand(
        val list: List<News>,
        val isLastPage: Boolean
    ) : ViewCommand<NewsListView>("accumulateData", AddToEndStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.accumulateData(list, isLastPage)
        }
    }
}
