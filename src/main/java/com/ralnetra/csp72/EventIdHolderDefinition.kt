/*
 * Koin factory for the event id holder, which needs no dependencies.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.holders.EventIdHolder
import com.ralnetra.csp72.model.holders.IEventIdHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventIdHolderDefinition : ((Scope, DefinitionParameters) -> IEventIdHolder) {
    override fun invoke(scope: Scope, params: DefinitionParameters): IEventIdHolder {
        // Each invocation creates a new EventIdHolder, and callers see it only as IEventIdHolder.
        return EventIdHolder()
    }
}
