/*
 * Sits between PhotoViewerPresenter and its views. Each backPressed call is queued as a command
 * first; AddToEndSingleStrategy keeps only the latest one. The call then goes to every attached
 * view. With no view attached it stops after queueing, and Moxy replays the command when a view
 * attaches.
 */
package com.ralnetra.csp72.presentation.mediagallery.photoviewer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PhotoViewerView$$State` : MvpViewState<PhotoViewerView>(), PhotoViewerView {

    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.backPressed()
        viewCommands.afterApply(command)
    }

    inner class BackPressedCommand :
            ViewCommand<PhotoViewerView>("backPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoViewerView) = view.backPressed()
    }
}
