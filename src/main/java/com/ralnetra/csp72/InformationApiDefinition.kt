/*
 * Resolves Retrofit from the Koin scope and asks it for an InformationApi implementation, ignoring
 * the definition parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.information.InformationApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InformationApiDefinition : (Scope, DefinitionParameters) -> InformationApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InformationApi =
        scope.get<Retrofit>().create(InformationApi::class.java)
}
