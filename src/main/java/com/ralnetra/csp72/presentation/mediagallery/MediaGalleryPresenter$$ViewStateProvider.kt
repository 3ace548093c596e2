/*
 * Supplies Moxy with a fresh MediaGalleryView$$State each time a MediaGalleryPresenter needs its
 * view state.
 */
package com.ralnetra.csp72.presentation.mediagallery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MediaGalleryPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MediaGalleryView$$State`()
}
