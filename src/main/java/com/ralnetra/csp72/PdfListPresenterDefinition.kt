/*
 * Creates a PdfListPresenter for Koin from seven constructor dependencies resolved in the scope,
 * and ignores the definition parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.pdflist.PdfListPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfListPresenterDefinition : ((Scope, DefinitionParameters) -> PdfListPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): PdfListPresenter {
        // Each argument's type is inferred from its position, so all seven types need a definition
        // that this scope can reach.
        return PdfListPresenter(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
