/*
 * Builds the PhonesApi implementation with Retrofit resolved from the Koin scope, and uses nothing
 * from the definition parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.phones.PhonesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PhonesApiDefinition : (Scope, DefinitionParameters) -> PhonesApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhonesApi =
        scope.get<Retrofit>().create(PhonesApi::class.java)
}
