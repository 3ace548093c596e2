/*
 * Presenter for the video player screen. Its only action closes the player by stepping back
 * through the Cicerone router.
 */
package com.ralnetra.csp72.presentation.mediagallery.videoplayer

import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class VideoPlayerPresenter(
        private val router: Router
) : BasePresenter<VideoPlayerView>() {

    fun onBackPressed() = router.exit()
}
