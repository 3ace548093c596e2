package com.ralnetra.csp72.presentation.mediagallery.albums

import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Moxy view state for AlbumsView. Each call builds a command object, lets the command queue apply
 * its strategy, forwards the call to every attached view, then notifies the queue again. Because
 * every command uses AddToEndSingleStrategy, the queue keeps only the latest command of each kind,
 * so a view attaching later gets the last album list replayed.
 */
class `AlbumsView$$State` : MvpViewState<AlbumsView>(), AlbumsView {

    override fun bindData(list: List<AlbumItem>) {
        val command = BindDataCommand(list)
        viewCommands.beforeApply(command)

        // Returning early still leaves the command queued, so it reaches views attached
        // afterwards.
        if (hasNotView()) return
        views.forEach { it.bindData(list) }
        viewCommands.afterApply(command)
    }

    override fun albumClicked(album: AlbumItem) {
        val command = AlbumClickedCommand(album)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.albumClicked(album) }
        viewCommands.afterApply(command)
    }

    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.backPressed() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so the same albums can be reapplied to a re-created view.
     */
    inner class BindDataCommand(val list: List<AlbumItem>) : ViewCommand<AlbumsView>("bindData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AlbumsView) {
            view.bindData(list)
        }
    }

    inner class AlbumClickedCommand(val album: AlbumItem) :
        ViewCommand<AlbumsView>("albumClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlbumsView) {
            view.albumClicked(album)
        }
    }

    inner class BackPressedCommand :
        ViewCommand<AlbumsView>("backPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AlbumsView) {
            view.backPressed()
        }
    }
}
