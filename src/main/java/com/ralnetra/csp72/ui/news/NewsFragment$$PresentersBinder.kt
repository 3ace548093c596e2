/*
 * Moxy binder for NewsFragment's single presenter field: the presenter comes from the fragment's
 * providePresenter and is assigned to the fragment's presenter field.
 */
package com.ralnetra.csp72.ui.news

import com.ralnetra.csp72.presentation.news.NewsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NewsFragment$$PresentersBinder` : moxy.PresenterBinder<NewsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NewsFragment>> =
        mutableListOf(
            PresenterBinder()
        )

    inner class PresenterBinder : PresenterField<NewsFragment>(
        "presenter",
        null,
        NewsPresenter::class.java
    ) {
        override fun bind(target: NewsFragment, presenter: MvpPresenter<*>) {
            // The field is declared with NewsPresenter's class, and the cast relies on that.
            target.presenter = presenter as NewsPresenter
        }

        override fun providePresenter(target: NewsFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
