/*
 * Moxy view state for the partners screen; loadPartners is recorded as a command and forwarded to
 * each attached view.
 */
package com.ralnetra.csp72.presentation.partners

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PartnersView$$State` : MvpViewState<PartnersView>(), PartnersView {

    override fun loadPartners(list: List<PartnerUi>) {
        val command = LoadPartnersCommand(list)
        // Recording happens before the view check, so a list that arrives while no view is
        // attached is still replayed on the next attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadPartners(list)
        }
        viewCommands.afterApply(command)
    }

    inner class LoadPartnersCommand internal constructor(@JvmField val list: List<PartnerUi>) :
        ViewCommand<PartnersView>("loadPartners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PartnersView) {
            view.loadPartners(list)
        }
    }
}
