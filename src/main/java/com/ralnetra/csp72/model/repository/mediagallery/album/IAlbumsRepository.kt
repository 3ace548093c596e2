/*
 * Contract for loading all media-gallery albums for an id as one list.
 */
package com.ralnetra.csp72.model.repository.mediagallery.album

import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem

import io.reactivex.Single

interface IAlbumsRepository {
    fun loadAllAlbums(id: Int)
            : Single<List<AlbumItem>>
}
