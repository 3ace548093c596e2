/*
 * Koin definition function that builds the link router: invoke wraps the scope's Android context
 * in a new LinkRouter and leaves the definition parameters unused.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.model.system.linkhandler.LinkRouter

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LinkRouterDefinition : (Scope, DefinitionParameters) -> ILinkRouter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ILinkRouter {
        return LinkRouter(scope.androidContext())
    }
}
