/*
 * Moxy view state for PhotoGalleryView. Every method wraps its arguments in a command, passes it
 * to the command queue before forwarding it to each attached view, and reports it again
 * afterwards. With no view attached the method returns after queuing, so the command is replayed
 * later; AddToEndSingleStrategy keeps only the newest command of each kind.
 */
package com.ralnetra.csp72.presentation.mediagallery.photogallery

import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import kotlin.Pair
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PhotoGalleryView$$State` : MvpViewState<PhotoGalleryView>(), PhotoGalleryView {
    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.backPressed() }
        viewCommands.afterApply(command)
    }

    /**
     * Calling bindData twice leaves only the second list queued, so a reattached view sees just
     * the latest photos.
     */
    override fun bindData(list: List<PhotoItem>) {
        val command = BindDataCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.bindData(list) }
        viewCommands.afterApply(command)
    }

    override fun photoClicked(data: Pair<List<PhotoItem>, Int>) {
        val command = PhotoClickedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.photoClicked(data) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the pair so the click can be replayed to a view that attaches later.
     */
    inner class PhotoClickedCommand(val data: Pair<List<PhotoItem>, Int>) :
        ViewCommand<PhotoGalleryView>("photoClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoGalleryView) {
            view.photoClicked(data)
        }
    }


    inner class BindDataCommand(val list: List<PhotoItem>) :
        ViewCommand<PhotoGalleryView>("bindData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PhotoGalleryView) {
            view.bindData(list)
        }
    }

    inner class BackPressedCommand :
        ViewCommand<PhotoGalleryView>("backPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoGalleryView) {
            view.backPressed()
        }
    }

}
