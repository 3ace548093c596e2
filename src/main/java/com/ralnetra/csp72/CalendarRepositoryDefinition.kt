/*
 * Assembles the calendar repository from the remote CalendarApi and the local CalendarDao, both
 * resolved from the Koin scope, and exposes it only as ICalendarRepository.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.app.calendar.CalendarDao
import com.ralnetra.csp72.model.data.remote.calendar.CalendarApi
import com.ralnetra.csp72.model.repository.calendar.CalendarRepository
import com.ralnetra.csp72.model.repository.calendar.ICalendarRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CalendarRepositoryDefinition : (Scope, DefinitionParameters) -> ICalendarRepository {
    /**
     * Both dependencies need Koin definitions of their own, and the definition parameters are not
     * used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ICalendarRepository =
        CalendarRepository(
            scope.get<CalendarApi>(),
            scope.get<CalendarDao>()
        )
}
