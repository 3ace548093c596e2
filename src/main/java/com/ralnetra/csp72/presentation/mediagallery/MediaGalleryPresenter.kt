/*
 * Presenter for the media gallery screen; its single action leaves the screen by calling the
 * Cicerone router's exit.
 */
package com.ralnetra.csp72.presentation.mediagallery

import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class MediaGalleryPresenter(private val router: Router): BasePresenter<MediaGalleryView>() {
    fun onBackPressed() {
        router.exit()
    }
}
