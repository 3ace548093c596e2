/*
 * Moxy view state for MediaGalleryView: backPressed is wrapped as a command, queued under
 * AddToEndSingleStrategy, then forwarded to every attached view.
 */
package com.ralnetra.csp72.presentation.mediagallery

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `MediaGalleryView$$State` : MvpViewState<MediaGalleryView>(), MediaGalleryView {

    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)

        // With no views attached the command stays queued and is replayed when a view attaches.
        if (hasNotView()) {
            return
        }

        views.forEach { it.backPressed() }
        viewCommands.afterApply(command)
    }

    inner class BackPressedCommand :
        ViewCommand<MediaGalleryView>("backPressed", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MediaGalleryView) {
            view.backPressed()
        }
    }

}
