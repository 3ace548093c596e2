/*
 * Gives Moxy the view state object that buffers VideoPlayerView commands and replays them for
 * VideoPlayerPresenter.
 */
package com.ralnetra.csp72.presentation.mediagallery.videoplayer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VideoPlayerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VideoPlayerView$$State`()
}
