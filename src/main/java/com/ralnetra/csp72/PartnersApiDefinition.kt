/*
 * Produces the PartnersApi proxy from the scope's Retrofit instance, so its calls use whatever
 * configuration that Retrofit instance carries.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.partners.PartnersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PartnersApiDefinition : (Scope, DefinitionParameters) -> PartnersApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PartnersApi =
        scope.get<Retrofit>().create(PartnersApi::class.java)
}
