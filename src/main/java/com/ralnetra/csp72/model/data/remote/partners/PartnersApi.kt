/*
 * Declares the Retrofit call that fetches an event's partner groups as a single RxJava result.
 */
package com.ralnetra.csp72.model.data.remote.partners

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.partners.PartnerGroupsNt
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PartnersApi {

    /**
     * The event id is a String and fills the path segment directly.
     */
    @GET("events/{event_id}/partners-and-sponsors/all")
    fun getPartnerGroups(@Path("event_id") eventId: String): Single<ApiResponse<List<PartnerGroupsNt>>>

}
