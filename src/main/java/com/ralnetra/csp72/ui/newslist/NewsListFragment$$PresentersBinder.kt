/*
 * Binds NewsListFragment to its presenter for Moxy through one presenter field named "presenter",
 * with no tag and of type NewsListPresenter. Moxy asks the fragment to create the instance and
 * then writes it into the fragment's presenter property.
 */
package com.ralnetra.csp72.ui.newslist

import com.ralnetra.csp72.presentation.newslist.NewsListPresenter

class `NewsListFragment$$PresentersBinder` : moxy.PresenterBinder<NewsListFragment>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in NewsListFragment>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder: moxy.presenter.PresenterField<NewsListFragment>(
        "presenter",
        null,
        NewsListPresenter::class.java
    ) {
        override fun bind(target: NewsListFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast holds because the field is declared with NewsListPresenter as its presenter
            // class.
            target.presenter = presenter as NewsListPresenter
        }

        override fun providePresenter(delegateTarget: NewsListFragment) = delegateTarget.providePresenter()
    }
}
