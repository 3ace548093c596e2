/*
 * Builds the Retrofit proxy for AccreditationApi from the Retrofit instance that the Koin scope
 * holds.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.accreditation.AccreditationApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccreditationApiDefinition : (Scope, DefinitionParameters) -> AccreditationApi {
    /**
     * Koin resolution fails here if no Retrofit is registered in the graph.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccreditationApi =
        scope.get<Retrofit>().create(AccreditationApi::class.java)
}
