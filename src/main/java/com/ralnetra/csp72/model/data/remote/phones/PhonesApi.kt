/*
 * Declares the Retrofit call that fetches an event's grouped phone entries as a single RxJava
 * result.
 */
package com.ralnetra.csp72.model.data.remote.phones

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.phones.PhonesGroupNt
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PhonesApi {
    /**
     * The event id travels as a String path segment.
     */
    @GET("events/{event_id}/phones/all")
    fun getPhones(@Path("event_id") eventId: String): Single<ApiResponse<List<PhonesGroupNt>>>
}
