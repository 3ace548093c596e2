/*
 * Gives Koin an IEventRepository by building EventRepository from two dependencies resolved from
 * the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.event.EventRepository
import com.ralnetra.csp72.model.repository.event.IEventRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventRepositoryDefinition : Function2<Scope, DefinitionParameters, IEventRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IEventRepository {
        // The two scope.get() calls resolve independently, in argument order, each by the type of
        // its constructor slot.
        return EventRepository(
            scope.get(),
            scope.get()
        )
    }
}
