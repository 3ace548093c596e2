/*
 * Callbacks the albums screen must handle: data binding, back navigation and album selection.
 */
package com.ralnetra.csp72.presentation.mediagallery.albums

import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import moxy.MvpView

interface AlbumsView: MvpView {
    fun bindData(list: List<AlbumItem>)

    fun backPressed()

    fun albumClicked(album: AlbumItem)
}
