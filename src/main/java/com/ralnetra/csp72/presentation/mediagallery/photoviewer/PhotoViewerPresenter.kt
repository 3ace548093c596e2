/*
 * Presenter for the photo viewer screen. Its only action closes the screen by stepping back
 * through the Cicerone router.
 */
package com.ralnetra.csp72.presentation.mediagallery.photoviewer

import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class PhotoViewerPresenter(
        private val router: Router
) : BasePresenter<PhotoViewerView>() {

    fun onBackPressed() = router.exit()
}
