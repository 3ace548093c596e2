/*
 * Records InfoForGuestsView calls as commands and forwards them to attached views, so a loaded
 * list also reaches views that attach later.
 */
package com.ralnetra.csp72.presentation.info_for_guests

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `InfoForGuestsView$$State` : MvpViewState<InfoForGuestsView>(), InfoForGuestsView {
    inner class LoadDataCommand(val list: List<InfoForGuestsUi>) : ViewCommand<InfoForGuestsView>(
        "loadData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: InfoForGuestsView) {
            view.loadData(list)
        }
    }

    override fun loadData(list: List<InfoForGuestsUi>) {
        val command = LoadDataCommand(list)
        // The command is queued before the view check, so the list is kept even with no view
        // attached; AddToEndSingleStrategy keeps only the latest loadData.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.loadData(list)
        }
        viewCommands.afterApply(command)
    }
}
