/*
 * Builds a NewsPresenter from the same news repository type as the list presenter but without the
 * event id holder.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.news.NewsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.terrakok.cicerone.Router

object NewsPresenterDefinition : Function2<Scope, DefinitionParameters, NewsPresenter> {
    /**
     * The error handler precedes the schedulers provider here, the reverse of the partners and
     * phones definitions.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsPresenter =
        NewsPresenter(
            scope.get<Router>(),
            scope.get<INewsRepository>(),
            scope.get<ErrorHandler>(),
            scope.get<SchedulersProvider>()
        )
}
