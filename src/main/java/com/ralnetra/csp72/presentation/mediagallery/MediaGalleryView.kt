/*
 * Contract of the media gallery screen: one backPressed callback.
 */
package com.ralnetra.csp72.presentation.mediagallery

import moxy.MvpView

interface MediaGalleryView : MvpView {
    fun backPressed()
}
