/*
 * Koin factory that builds a PdfPresenter from five dependencies resolved in the given scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.invite.PdfPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfPresenterDefinition : ((Scope, DefinitionParameters) -> PdfPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): PdfPresenter {
        // Arguments resolve left to right, and if any type has no definition, Koin throws before
        // the presenter is created.
        return PdfPresenter(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
