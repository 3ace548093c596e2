/*
 * Supplies the view state for NewsPresenter: each getViewState call builds a new NewsView$$State,
 * which sits between presenter and views.
 */
package com.ralnetra.csp72.presentation.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewsView$$State`()
    }
}
