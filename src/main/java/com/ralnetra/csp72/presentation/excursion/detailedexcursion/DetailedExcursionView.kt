/*
 * Contract for the detailed excursion screen; only the most recent backPressed call is kept for
 * replay.
 */
package com.ralnetra.csp72.presentation.excursion.detailedexcursion

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DetailedExcursionView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun backPressed()
}
