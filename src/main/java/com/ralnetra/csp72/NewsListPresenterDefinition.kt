/*
 * Builds a NewsListPresenter from a router, the news repository, error handling, schedulers and
 * the event id holder.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.newslist.NewsListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object NewsListPresenterDefinition : Function2<Scope, DefinitionParameters, NewsListPresenter> {
    /**
     * The event id holder is passed last, an order that differs from ArchivePresenter and
     * NavigationDrawerPresenter, so it follows the constructor here rather than a shared
     * convention.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsListPresenter =
        NewsListPresenter(
            scope.get<Router>(),
            scope.get<INewsRepository>(),
            scope.get<ErrorHandler>(),
            scope.get<SchedulersProvider>(),
            scope.get<IEventIdHolder>()
        )
}
