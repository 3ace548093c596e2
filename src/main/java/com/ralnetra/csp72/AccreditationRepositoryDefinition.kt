/*
 * Gives Koin an IAccreditationRepository by building AccreditationRepository from three
 * dependencies taken from the resolving scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.accreditation.AccreditationRepository
import com.ralnetra.csp72.model.repository.accreditation.IAccreditationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccreditationRepositoryDefinition : Function2<Scope, DefinitionParameters, IAccreditationRepository> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IAccreditationRepository {
        // Each scope.get() takes its type from the matching constructor parameter, so changing
        // those parameters changes what gets resolved.
        return AccreditationRepository(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
