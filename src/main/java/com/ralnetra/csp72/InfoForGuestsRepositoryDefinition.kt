/*
 * Gives Koin an IInfoForGuestsRepository by building InfoForGuestsRepository with one dependency
 * taken from the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.info_for_guests.IInfoForGuestsRepository
import com.ralnetra.csp72.model.repository.info_for_guests.InfoForGuestsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InfoForGuestsRepositoryDefinition : Function2<Scope, DefinitionParameters, IInfoForGuestsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IInfoForGuestsRepository {
        // The argument's type is inferred from InfoForGuestsRepository's constructor. The
        // parameters argument goes unused.
        return InfoForGuestsRepository(
            scope.get()
        )
    }
}
