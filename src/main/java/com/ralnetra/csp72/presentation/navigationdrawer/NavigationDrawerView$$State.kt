/*
 * Queues each bindData call as a command under AddToEndSingleStrategy, so only the newest menu
 * list is kept. The call then goes to every attached view. With no view attached it stops after
 * queueing, and the kept menu is replayed when a drawer view attaches.
 */
package com.ralnetra.csp72.presentation.navigationdrawer

import com.ralnetra.csp72.model.entity.app.menu.Menu
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `NavigationDrawerView$$State` : MvpViewState<NavigationDrawerView>(), NavigationDrawerView {

    override fun bindData(eventsList: List<Menu>) {
        val command = BindDataCommand(eventsList)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.bindData(eventsList)
        viewCommands.afterApply(command)
    }

    inner class BindDataCommand(val eventsList: List<Menu>) :
            ViewCommand<NavigationDrawerView>("bindData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NavigationDrawerView) = view.bindData(eventsList)
    }
}
