/*
 * Retrofit call that loads every album of one event, with the event id in the URL path and the
 * list wrapped in ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.mediagallery.albums

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AlbumApi {

    @GET("events/{eventId}/albums")
    fun loadAllAlbums(@Path("eventId") id: Int): Single<ApiResponse<List<AlbumItem>>>
}
