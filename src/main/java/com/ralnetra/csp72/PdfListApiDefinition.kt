/*
 * Gives Koin a PdfListApi by having the Retrofit instance from the scope create a proxy for that
 * interface.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.data.remote.pdflist.PdfListApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object PdfListApiDefinition : (Scope, DefinitionParameters) -> PdfListApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PdfListApi =
        scope.get<Retrofit>().create(PdfListApi::class.java)
}
