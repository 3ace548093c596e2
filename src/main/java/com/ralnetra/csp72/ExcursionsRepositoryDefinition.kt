/*
 * Wires the excursions repository to the remote ExcursionApi taken from the Koin scope, and
 * returns it as IExcursionsRepository.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.excursion.ExcursionApi
import com.ralnetra.csp72.model.repository.excursions.ExcursionsRepository
import com.ralnetra.csp72.model.repository.excursions.IExcursionsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExcursionsRepositoryDefinition : (Scope, DefinitionParameters) -> IExcursionsRepository {
    /**
     * No local DAO is involved, so the repository receives only the remote API.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IExcursionsRepository =
        ExcursionsRepository(scope.get<ExcursionApi>())
}
