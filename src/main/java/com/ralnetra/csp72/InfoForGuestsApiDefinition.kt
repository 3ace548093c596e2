/*
 * Creates the InfoForGuestsApi proxy through the Retrofit instance held in the Koin scope, so it
 * uses that instance's base URL and converters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.info_for_guests.InfoForGuestsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InfoForGuestsApiDefinition : (Scope, DefinitionParameters) -> InfoForGuestsApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoForGuestsApi =
        scope.get<Retrofit>().create(InfoForGuestsApi::class.java)
}
