/*
 * Sits between VideoPlayerPresenter and its views. Each backPressed call is queued as a command
 * first; AddToEndSingleStrategy keeps only the latest one. The call then goes to every attached
 * view. With no view attached it stops after queueing, and Moxy replays the command when a view
 * attaches.
 */
package com.ralnetra.csp72.presentation.mediagallery.videoplayer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `VideoPlayerView$$State` : MvpViewState<VideoPlayerView>(), VideoPlayerView {

    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.backPressed()
        viewCommands.afterApply(command)
    }

    inner class BackPressedCommand :
            ViewCommand<VideoPlayerView>("backPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoPlayerView) = view.backPressed()
    }
}
