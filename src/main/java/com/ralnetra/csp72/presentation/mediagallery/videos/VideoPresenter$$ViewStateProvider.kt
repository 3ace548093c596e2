/*
 * Gives Moxy the view state object that buffers VideoView commands and replays them for
 * VideoPresenter.
 */
package com.ralnetra.csp72.presentation.mediagallery.videos

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VideoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VideoView$$State`()
}
