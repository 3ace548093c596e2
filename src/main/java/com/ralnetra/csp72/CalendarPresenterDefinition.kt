/*
 * Builds a CalendarPresenter for Koin from four dependencies resolved out of the scope, ignoring
 * the definition parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.calendar.ICalendarRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.calendar.CalendarPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object CalendarPresenterDefinition: Function2<Scope,  DefinitionParameters, CalendarPresenter> {

    /**
     * Arguments go to the constructor by position, so the router, repository, schedulers and error
     * handler must stay in this order if the constructor changes.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarPresenter {
        val router = scope.get<Router>()
        val repository = scope.get<ICalendarRepository>()
        val scheduler = scope.get<SchedulersProvider>()
        val errorHandler = scope.get<ErrorHandler>()
        return CalendarPresenter(router, repository, scheduler, errorHandler)
    }

}
