/*
 * Contract for the guest info screen; its strategy keeps only the latest loadData list for replay
 * to new views.
 */
package com.ralnetra.csp72.presentation.info_for_guests

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface InfoForGuestsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadData(list: List<InfoForGuestsUi>)
}
