/*
 * Declares a Retrofit call that loads a list of PDF items from a caller-chosen relative path.
 */
package com.ralnetra.csp72.model.data.remote.pdflist

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PdfListApi {
    /**
     * The whole relative path comes from the caller; a null eventId leaves out the event_id query
     * parameter.
     */
    @GET("{url}")
    fun getPdf(@Path("url") url : String, @Query("event_id") eventId : Int?): Single<ApiResponse<List<PdfItem>>>
}
