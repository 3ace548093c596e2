/*
 * View state for MainActivityView that queues network-check and drawer-toggle commands and passes
 * them to attached views. A view that attaches later gets the latest of each command replayed.
 */
package com.ralnetra.csp72.presentation.mainactivity

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `MainActivityView$$State` : MvpViewState<MainActivityView>(), MainActivityView {
    override fun checkNetwork() {
        val command = CheckNetworkCommand()
        viewCommands.beforeApply(command)

        // afterApply runs only when a view received the call; otherwise the command waits in the
        // queue.
        if (!hasNotView()) {
            for (view in views) {
                view.checkNetwork()
            }
            viewCommands.afterApply(command)
        }
    }

    override fun toggleDrawer(isOpen: Boolean) {
        val command = ToggleDrawerCommand(isOpen)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.toggleDrawer(isOpen)
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * isOpen is stored so a replayed toggle restores the last drawer state, not a default one.
     */
    inner class ToggleDrawerCommand(@JvmField
                                    val isOpen: Boolean) :
        ViewCommand<MainActivityView>("toggleDrawer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.toggleDrawer(isOpen)
        }
    }

    inner class CheckNetworkCommand :
        ViewCommand<MainActivityView>("checkNetwork", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.checkNetwork()
        }
    }
}
