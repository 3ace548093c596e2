/*
 * Acts as the view for AccreditationPresenter. It records every view call as a command, forwards
 * it to the views that are attached, and keeps the command so Moxy can replay it to a view that
 * attaches later. Each of the three commands uses AddToEndSingleStrategy, which keeps only the
 * newest command with the same tag. A returning view therefore sees only the latest loading flag,
 * the latest approved item and the latest error list.
 */
package com.ralnetra.csp72.presentation.accreditation

import com.ralnetra.csp72.model.entity.remote.ApiError
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AccreditationView$$State` : MvpViewState<AccreditationView>(), AccreditationView {
    override fun onError(errors: List<ApiError>) {
        val command = OnErrorCommand(errors)
        // The command is queued before the attachment check, so a call made while no view is
        // attached is still delivered later.
        viewCommands.beforeApply(command)

        // With no view attached there is nothing to forward, and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(errors)
        }

        viewCommands.afterApply(command)
    }

    override fun isContentLoading(isLoading: Boolean) {
        val command = IsContentLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.isContentLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    override fun onBarcodeApproved(item: AccreditationItem) {
        val command = OnBarcodeApprovedCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onBarcodeApproved(item)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag passed to ViewCommand is what AddToEndSingleStrategy uses to find and drop an older
     * command of the same kind.
     */
    inner class OnBarcodeApprovedCommand(val data: AccreditationItem):
        ViewCommand<AccreditationView>("onBarcodeApproved", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccreditationView) {
            view.onBarcodeApproved(data)
        }
    }

    inner class OnErrorCommand(val errors: List<ApiError>) :
        ViewCommand<AccreditationView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccreditationView) {
            view.onError(errors)        }
    }


    inner class IsContentLoadingCommand(val isLoading: Boolean) :
        ViewCommand<AccreditationView>("isContentLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccreditationView) {
            view.isContentLoading(isLoading)        }

    }

}
