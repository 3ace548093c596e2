/*
 * Gives Koin an IAccreditationsListRepository by wrapping one scope-resolved dependency in
 * AccreditationsListRepository.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.offlineaccreditation.AccreditationsListRepository
import com.ralnetra.csp72.model.repository.offlineaccreditation.IAccreditationsListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccreditationsListRepositoryDefinition : Function2<Scope, DefinitionParameters, IAccreditationsListRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IAccreditationsListRepository {
        // The dependency's type comes from the constructor signature, and Koin throws at
        // resolution if the scope has no definition for it.
        return AccreditationsListRepository(
            scope.get()
        )
    }
}
