/*
 * Stands between a presenter and its attached ContactsView instances. Each call is wrapped in a
 * command, recorded in viewCommands, and then forwarded to every attached view. Both commands use
 * AddToEndSingleStrategy, so only the latest call of each kind is kept for replay to a view that
 * attaches later.
 */
package com.ralnetra.csp72.presentation.contacts

import com.ralnetra.csp72.model.entity.remote.contacts.ContactsItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ContactsView$$State` : MvpViewState<ContactsView>(), ContactsView {
    override fun loadContacts(contacts: List<ContactsItem>) {
        val command = LoadContactsCommand(contacts)
        viewCommands.beforeApply(command)

        // beforeApply has already recorded the command, so returning here with no view attached
        // still lets it replay on the next attach.
        if (hasNotView()) {
            return
        }

        views.forEach { it.loadContacts(contacts) }
        viewCommands.afterApply(command)
    }

    override fun stopLoading() {
        val command = StopLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.stopLoading() }
        viewCommands.afterApply(command)
    }

    inner class LoadContactsCommand(val contacts: List<ContactsItem>) : ViewCommand<ContactsView>("loadContacts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.loadContacts(contacts)
        }
    }

    inner class StopLoadingCommand : ViewCommand<ContactsView>("stopLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.stopLoading()
        }
    }

}
