/*
 * Screen contract for the accreditation list; with AddToEndSingleStrategy, a repeated call
 * replaces the earlier recorded call of the same method.
 */
package com.ralnetra.csp72.presentation.offlineaccreditation

import com.ralnetra.csp72.model.entity.app.eventaccreditation.EventAccreditation
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AccreditationsListView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadData(data: List<EventAccreditation>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onError()
}
