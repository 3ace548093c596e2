/*
 * Gives Koin an IPdfListRepository by building PdfListRepository around one dependency looked up
 * in the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.repository.pdflist.IPdfListRepository
import com.ralnetra.csp72.model.repository.pdflist.PdfListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfListRepositoryDefinition : Function2<Scope, DefinitionParameters, IPdfListRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IPdfListRepository {
        // The concrete class stays hidden behind the interface type that callers inject. Any
        // injection-time parameters are dropped.
        return PdfListRepository(
            scope.get()
        )
    }
}
