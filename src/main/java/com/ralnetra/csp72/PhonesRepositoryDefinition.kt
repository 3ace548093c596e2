/*
 * Gives Koin an IPhonesRepository by building PhonesRepository with one dependency taken from the
 * scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.phones.IPhonesRepository
import com.ralnetra.csp72.model.repository.phones.PhonesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhonesRepositoryDefinition : Function2<Scope, DefinitionParameters, IPhonesRepository> {
    /**
     * No DefinitionParameters are read, so every call resolves the same way from the scope alone.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPhonesRepository {
        return PhonesRepository(
            scope.get()
        )
    }
}
