/*
 * Forwards NewsView calls to attached views through a command queue. loadData wraps the news in a
 * LoadDataCommand and passes it to the queue before and after delivering it to each view.
 */
package com.ralnetra.csp72.presentation.news

import com.ralnetra.csp72.model.entity.remote.news.News
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

open class `NewsView$$State` : MvpViewState<NewsView>(), NewsView {
    override fun loadData(news: News) {
        val command = LoadDataCommand(news)
        viewCommands.beforeApply(command)
        // With no view attached, delivery and afterApply are both skipped; only beforeApply has
        // seen the command.
        if (hasNotView()) return
        views.forEach { it.loadData(news) }
        viewCommands.afterApply(command)
    }

    inner class LoadDataCommand(
        val news: News
    ) : ViewCommand<NewsView>("loadData", SkipStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.loadData(news)
        }
    }
}
