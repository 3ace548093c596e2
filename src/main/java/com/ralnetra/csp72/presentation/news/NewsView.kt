/*
 * Declares the single call the news screen takes, tagged with the SkipStrategy that
 * NewsView$$State uses for its command.
 */
package com.ralnetra.csp72.presentation.news

import com.ralnetra.csp72.model.entity.remote.news.News
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NewsView : MvpView {
    @StateStrategyType(SkipStrategy::class)
    fun loadData(news: News)
}
