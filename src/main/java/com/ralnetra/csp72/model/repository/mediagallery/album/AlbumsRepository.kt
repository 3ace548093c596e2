/*
 * Loads the albums for a given id from the remote album API as a Single list.
 */
package com.ralnetra.csp72.model.repository.mediagallery.album

import com.ralnetra.csp72.model.data.remote.mediagallery.albums.AlbumApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse

class AlbumsRepository(private val api: AlbumApi)
    : IAlbumsRepository {

    override fun loadAllAlbums(id: Int) =
            api.loadAllAlbums(id)
                    .compose(ApiResponse.fetchResult())

}
