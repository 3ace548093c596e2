/*
 * Builds an ExcursionPresenter for Koin from five dependencies resolved out of the scope; the
 * definition parameters are unused.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.excursions.IExcursionsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.excursion.ExcursionPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object ExcursionPresenterDefinition: Function2<Scope,  DefinitionParameters, ExcursionPresenter> {

    /**
     * This constructor takes the repository before the holder and the error handler before the
     * schedulers, an order that differs from the album, schedule and video definitions, so keep
     * the arguments aligned with it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExcursionPresenter {
        val router = scope.get<Router>()
        val repository = scope.get<IExcursionsRepository>()
        val holder = scope.get<IEventIdHolder>()
        val errorHandler = scope.get<ErrorHandler>()
        val schedulers = scope.get<SchedulersProvider>()
        return ExcursionPresenter(router, repository, holder, errorHandler, schedulers)
    }

}
