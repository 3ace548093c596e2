/*
 * Declares what the news list screen receives: the first page via loadData and later pages via
 * accumulateData, each flagged when it is the last.
 */
package com.ralnetra.csp72.presentation.newslist

import com.ralnetra.csp72.model.entity.remote.news.News
import moxy.MvpView

interface NewsListView : MvpView {
    fun loadData(list: List<News>, isLastPage: Boolean)
    fun accumulateData(list: List<News>, isLastPage: Boolean)
}
