/*
 * Loads an album's photos from the remote photo API and passes the response through the shared
 * fetchResult transformer.
 */
package com.ralnetra.csp72.model.repository.mediagallery.photo

import com.ralnetra.csp72.model.data.remote.mediagallery.photo.PhotoApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse

class PhotosRepository(private val api: PhotoApi) : IPhotosRepository {

    override fun getAllPhotosForAlbum(id: Int) =
            api.getPhotosForAlbum(id)
                    .compose(ApiResponse.fetchResult())
}
