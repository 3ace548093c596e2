/*
 * View state for PdfView that turns each view call into a command and passes it to the attached
 * views. Each override builds its command and lets the command queue apply the strategy first. It
 * then calls every attached view directly and only afterwards marks the command as applied. All
 * four commands use AddToEndSingleStrategy, which replaces any earlier command of the same kind
 * and appends the new one. A view that attaches later therefore gets the latest of each command
 * replayed.
 */
package com.ralnetra.csp72.presentation.invite

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PdfView$$State` : MvpViewState<PdfView>(), PdfView {
    override fun backPressed() {
        val command = BackPressedCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped, so it is
        // replayed on the next attach.
        if (!hasNotView()) {
            for (view in views) {
                view.backPressed()
            }
            viewCommands.afterApply(command)
        }
    }

    override fun informationLoaded(url: String) {
        val command = InformationLoadedCommand(url)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.informationLoaded(url)
            }
            viewCommands.afterApply(command)
        }
    }

    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.onError()
            }
            viewCommands.afterApply(command)
        }
    }

    override fun showActionDialog() {
        val command = ShowActionDialogCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showActionDialog()
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowActionDialogCommand :
        ViewCommand<PdfView>("showActionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PdfView) {
            view.showActionDialog()
        }
    }

    inner class OnErrorCommand : ViewCommand<PdfView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PdfView) {
            view.onError()
        }
    }

    /**
     * The url is kept so a replay passes the same value the presenter sent.
     */
    inner class InformationLoadedCommand(@JvmField
                                         val url: String) :
        ViewCommand<PdfView>("informationLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PdfView) {
            view.informationLoaded(url)
        }
    }

    inner class BackPressedCommand :
        ViewCommand<PdfView>("backPressed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PdfView) {
            view.backPressed()
        }
    }
}
