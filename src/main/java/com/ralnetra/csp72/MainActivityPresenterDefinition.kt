/*
 * Builds a MainActivityPresenter for Koin from two dependencies looked up in the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.mainactivity.MainActivityPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainActivityPresenterDefinition : ((Scope, DefinitionParameters) -> MainActivityPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainActivityPresenter {
        // Each scope.get() takes its type from the constructor parameter in that position, so no
        // explicit type arguments are needed.
        return MainActivityPresenter(scope.get(), scope.get())
    }
}
