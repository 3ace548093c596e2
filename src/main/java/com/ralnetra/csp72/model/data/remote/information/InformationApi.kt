/*
 * Retrofit call that fetches one PdfItem of information for the event whose id is sent as the
 * event_id query parameter.
 */
package com.ralnetra.csp72.model.data.remote.information

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InformationApi {

    @GET("event_informations")
    fun getInformation(
        @Query(value = "event_id") eventId: Int
    ): Single<ApiResponse<PdfItem>>
}
