/*
 * Supplies a new GlobalNavigation, bound under the IGlobalNavigation interface.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.util.GlobalNavigation
import com.ralnetra.csp72.util.IGlobalNavigation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GlobalNavigationDefinition : Function2<Scope, DefinitionParameters, IGlobalNavigation> {
    /**
     * Neither the scope nor the parameters are read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IGlobalNavigation =
        GlobalNavigation()
}
