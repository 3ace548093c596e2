/*
 * Supplies the view state for NewsListPresenter: each getViewState call builds a new
 * NewsListView$$State.
 */
package com.ralnetra.csp72.presentation.newslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NewsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewsListView$$State`()
    }
}
