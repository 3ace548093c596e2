/*
 * Hands Koin a fresh AppSchedulers object as the SchedulersProvider, without resolving anything
 * from the scope or reading the parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.system.AppSchedulers
import com.ralnetra.csp72.model.system.SchedulersProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SchedulersProviderDefinition: (Scope, DefinitionParameters) -> SchedulersProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchedulersProvider {
        return AppSchedulers()
    }

}
