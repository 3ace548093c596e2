/*
 * Records and forwards CountryGamesView calls. Every method wraps its arguments in a command,
 * passes it to viewCommands.beforeApply, and then calls the same method on each attached view.
 * bindData and setUi use AddToEndSingleStrategy, so a view attaching later receives the latest
 * menu and event. showAlert uses SkipStrategy, so an alert issued while no view is attached is not
 * kept.
 */
package com.ralnetra.csp72.presentation.countrygames

import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.MenuItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `CountryGamesView$$State` : MvpViewState<CountryGamesView>(), CountryGamesView {
    override fun bindData(menuItems: List<MenuItem>) {
        val command = BindDataCommand(menuItems)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.bindData(menuItems) }
        viewCommands.afterApply(command)
    }

    override fun setUi(data: EventItem) {
        val command = SetUiCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setUi(data) }
        viewCommands.afterApply(command)
    }

    override fun showAlert(link: String) {
        val command = ShowAlertCommand(link)
        viewCommands.beforeApply(command)

        // With no view attached the alert is dropped here, unlike bindData and setUi, whose
        // commands stay queued for replay.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(link) }
        viewCommands.afterApply(command)
    }

    inner class BindDataCommand(val menuItems: List<MenuItem>) : ViewCommand<CountryGamesView>("bindData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryGamesView) {
            view.bindData(menuItems)
        }
    }

    /**
     * Keeps the EventItem so it can be reapplied to a view that attaches after the load has
     * finished.
     */
    inner class SetUiCommand(val data: EventItem) : ViewCommand<CountryGamesView>("setUi", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountryGamesView) {
            view.setUi(data)
        }
    }

    inner class ShowAlertCommand(val link: String) : ViewCommand<CountryGamesView>("showAlert", SkipStrategy::class.java) {
        override fun apply(view: CountryGamesView) {
            view.showAlert(link)
        }
    }
}
