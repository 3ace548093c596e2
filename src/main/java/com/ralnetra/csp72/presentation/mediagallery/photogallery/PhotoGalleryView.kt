/*
 * Callbacks the album photos screen handles: binding photos, a photo click carrying a list and an
 * Int, and back navigation.
 */
package com.ralnetra.csp72.presentation.mediagallery.photogallery

import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import kotlin.Pair
import moxy.MvpView

interface PhotoGalleryView : MvpView {
    fun bindData(list: List<PhotoItem>)

    fun photoClicked(data: Pair<List<PhotoItem>, Int>)

    fun backPressed()
}
