/*
 * Contract for loading every photo that belongs to one album as a single list.
 */
package com.ralnetra.csp72.model.repository.mediagallery.photo

import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem

import io.reactivex.Single

interface IPhotosRepository {
    fun getAllPhotosForAlbum(id: Int)
            : Single<List<PhotoItem>>
}
