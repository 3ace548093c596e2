/*
 * Creates the CalendarApi proxy from the Retrofit instance resolved from the Koin scope, and
 * ignores the definition parameters.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.calendar.CalendarApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CalendarApiDefinition : (Scope, DefinitionParameters) -> CalendarApi {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CalendarApi = scope.get<Retrofit>().create(CalendarApi::class.java)
}
