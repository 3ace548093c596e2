/*
 * Retrofit call that loads the videos of one event, with the event id in the URL path and the list
 * returned in ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.mediagallery.video

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoApi {

    @GET("events/{eventId}/videos")
    fun loadAllVideos(@Path("eventId") id: Int): Single<ApiResponse<List<VideoItem>>>
}
