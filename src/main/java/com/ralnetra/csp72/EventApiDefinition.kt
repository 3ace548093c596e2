/*
 * Turns the Retrofit instance from the Koin scope into an EventApi implementation, and the
 * definition parameters play no part.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.event.EventApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object EventApiDefinition : (Scope, DefinitionParameters) -> EventApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventApi =
        scope.get<Retrofit>().create(EventApi::class.java)
}
