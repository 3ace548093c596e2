/*
 * Builds an AccreditationPresenter for Koin by resolving each of its four constructor dependencies
 * from the given scope and ignores the definition parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.presentation.accreditation.AccreditationPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccreditationPresenterDefinition : ((Scope, DefinitionParameters) -> AccreditationPresenter) {
    override fun invoke(scope: Scope, params: DefinitionParameters): AccreditationPresenter {
        return AccreditationPresenter(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
