/*
 * Builds a DetailedCalendarPresenter for Koin with the same four dependencies as the calendar
 * presenter: router, calendar repository, schedulers and error handler, all fetched from the
 * scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.calendar.ICalendarRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.calendar.detailedcalendar.DetailedCalendarPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.terrakok.cicerone.Router

internal object DetailedCalendarPresenterDefinition: Function2<Scope,  DefinitionParameters, DetailedCalendarPresenter> {

    /**
     * The parameters argument is ignored, so any values supplied when requesting this presenter
     * have no effect on it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailedCalendarPresenter {
        val router = scope.get<Router>()
        val repository = scope.get<ICalendarRepository>()
        val schedulers = scope.get<SchedulersProvider>()
        val errorHandler = scope.get<ErrorHandler>()
        return DetailedCalendarPresenter(router, repository, schedulers, errorHandler)
    }

}
