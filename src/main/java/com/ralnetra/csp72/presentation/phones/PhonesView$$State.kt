/*
 * Moxy view state for PhonesView. Each method wraps its arguments in a command, hands it to the
 * command queue, and then forwards the call to every attached view. loadPhones uses
 * add-to-end-single, so only the latest list is kept for replay to a view attaching later.
 * callNumber uses skip, so a dial request is not kept and is lost if no view is attached.
 */
package com.ralnetra.csp72.presentation.phones

import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `PhonesView$$State` : MvpViewState<PhonesView>(), PhonesView {
    override fun loadPhones(list: List<PhonesGroup>) {
        val command = LoadPhonesCommand(list)
        viewCommands.beforeApply(command)

        // Without an attached view, both forwarding and afterApply are skipped.
        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.loadPhones(list)
        }

        viewCommands.afterApply(command)
    }

    override fun callNumber(phone: String) {
        val command = CallNumberCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.callNumber(phone)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadPhonesCommand(val list: List<PhonesGroup>):
        ViewCommand<PhonesView>("loadPhones", AddToEndSingleStrategy::class.java){
        override fun apply(view: PhonesView) {
            view.loadPhones(list)
        }
    }

    inner class CallNumberCommand(val phone: String): ViewCommand<PhonesView>("callNumber", SkipStrategy::class.java) {
        override fun apply(view: PhonesView) {
            view.callNumber(phone)
        }
    }
}
