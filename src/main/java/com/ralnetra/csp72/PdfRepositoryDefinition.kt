/*
 * Gives Koin an IPdfRepository by building PdfRepository from a single dependency resolved from
 * the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.result.IPdfRepository
import com.ralnetra.csp72.model.repository.result.PdfRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfRepositoryDefinition : Function2<Scope, DefinitionParameters, IPdfRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPdfRepository {
        // The dependency's type is taken from PdfRepository's constructor, and the definition
        // parameters are not used.
        return PdfRepository(
            scope.get()
        )
    }
}
