/*
 * Builds a SchedulePresenter for Koin from the router, schedules repository, schedulers, event id
 * holder and error handler, each resolved from the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.schedule.ISchedulesRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.schedule.SchedulePresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object SchedulePresenterDefinition: Function2<Scope,  DefinitionParameters, SchedulePresenter> {

    /**
     * Arguments follow the constructor's positional order, which here matches the album and video
     * definitions; the parameters argument is never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulePresenter {
        val router = scope.get<Router>()
        val repository = scope.get<ISchedulesRepository>()
        val scheduler = scope.get<SchedulersProvider>()
        val holder = scope.get<IEventIdHolder>()
        val errorHandler = scope.get<ErrorHandler>()
        return SchedulePresenter(router, repository, scheduler, holder, errorHandler)
    }

}
