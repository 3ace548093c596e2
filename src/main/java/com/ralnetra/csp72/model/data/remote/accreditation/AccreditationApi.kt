/*
 * Retrofit endpoints that confirm or remove an accreditation on the server. Both send the same
 * barcode, mobile id and event id as query parameters and return the accreditation wrapped in
 * ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.accreditation

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

interface AccreditationApi {

    @GET("accreditation/show")
    fun approveAccreditation(
        @Query(value = "bar_code") barcode: String,
        @Query(value = "mobile_id") id: String,
        @Query(value = "event_id") eventId: Int
    ): Single<ApiResponse<AccreditationItem>>

    /**
     * The arguments go in the query string, since this DELETE has no body.
     */
    @DELETE("accreditation/delete")
    fun deleteAccreditation(
        @Query(value = "bar_code") barcode: String,
        @Query(value = "mobile_id") id: String,
        @Query(value = "event_id") eventId: Int
    ): Single<ApiResponse<AccreditationItem>>
}
