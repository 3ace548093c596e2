/*
 * Supplies NewsApi to Koin by letting the scope's Retrofit generate a proxy for that interface.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.news.NewsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object NewsApiDefinition : (Scope, DefinitionParameters) -> NewsApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsApi =
        scope.get<Retrofit>().create(NewsApi::class.java)
}
