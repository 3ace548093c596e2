/*
 * Builds a CountryGamesPresenter for Koin from six dependencies resolved out of the scope, adding
 * a link router to the router, event id holder, repository, schedulers and error handler; the
 * definition parameters are not used.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.countrygames.CountryGamesPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object CountryGamesPresenterDefinition: Function2<Scope,  DefinitionParameters, CountryGamesPresenter> {

    /**
     * The holder is passed second and the link router last, which matches this constructor's
     * positional order rather than the order used by the album and video definitions.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountryGamesPresenter {
        val router = scope.get<Router>()
        val holder = scope.get<IEventIdHolder>()
        val repository = scope.get<IEventRepository>()
        val scheduler = scope.get<SchedulersProvider>()
        val errorHandler = scope.get<ErrorHandler>()
        val linkHandler = scope.get<ILinkRouter>()
        return CountryGamesPresenter(router, holder, repository, scheduler, errorHandler, linkHandler)
    }

}
