/*
 * Creates a ScannerPresenter for Koin by resolving all four constructor dependencies from the
 * scope by their declared types, and ignores the passed parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.scanner.ScannerPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScannerPresenterDefinition : ((Scope, DefinitionParameters) -> ScannerPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): ScannerPresenter {
        return ScannerPresenter(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
