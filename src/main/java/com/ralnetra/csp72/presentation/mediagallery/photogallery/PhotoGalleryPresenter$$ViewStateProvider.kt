/*
 * Provides Moxy with a new PhotoGalleryView$$State for each PhotoGalleryPresenter it builds.
 */
package com.ralnetra.csp72.presentation.mediagallery.photogallery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PhotoGalleryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhotoGalleryView$$State`()
}
