/*
 * Retrofit call that fetches the photos of one album, with the album id in the path segment and
 * the list returned in ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.mediagallery.photo

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PhotoApi {

    @GET("albums/{id}/photos")
    fun getPhotosForAlbum(
        @Path("id") albumId: Int
    ): Single<ApiResponse<List<PhotoItem>>>
}
