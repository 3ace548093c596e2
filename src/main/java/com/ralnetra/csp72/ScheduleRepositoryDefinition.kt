/*
 * Gives Koin an ISchedulesRepository by building ScheduleRepository from one dependency looked up
 * in the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.schedule.ISchedulesRepository
import com.ralnetra.csp72.model.repository.schedule.ScheduleRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduleRepositoryDefinition : Function2<Scope, DefinitionParameters, ISchedulesRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ISchedulesRepository {
        // Callers must ask for ISchedulesRepository, the declared return type, not for
        // ScheduleRepository itself.
        return ScheduleRepository(
            scope.get()
        )
    }
}
