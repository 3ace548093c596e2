/*
 * Retrofit calls for events. The current list arrives with an EventMeta block beside the data, a
 * single event is looked up by path id, and the archive is fetched one page at a time.
 */
package com.ralnetra.csp72.model.data.remote.event

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.ApiResponseWithMeta
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.event.EventList
import com.ralnetra.csp72.model.entity.remote.event.EventMeta
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    @GET("events")
    fun getEvents(): Single<ApiResponseWithMeta<List<EventItem>, EventMeta>>

    @GET("events/{id}")
    fun getEvent(@Path("id") id: Int): Single<ApiResponse<EventItem>>

    @GET("events/archive")
    fun getArchiveList(
        @Query(value = "page") page: Int
    ): Single<ApiResponse<EventList>>
}
