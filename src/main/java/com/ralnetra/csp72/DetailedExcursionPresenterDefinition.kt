/*
 * Supplies a DetailedExcursionPresenter to Koin and resolves its single dependency from the scope.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailedExcursionPresenterDefinition : ((Scope, DefinitionParameters) -> DetailedExcursionPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): DetailedExcursionPresenter {
        // scope.get() takes its type from the constructor parameter, so if that type has no
        // definition, Koin throws during resolution.
        return DetailedExcursionPresenter(scope.get())
    }
}
