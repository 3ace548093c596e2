/*
 * Contract for the schedule screen: show one day's items under a date header, enable or disable
 * day navigation, and handle back.
 */
package com.ralnetra.csp72.presentation.schedule

import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ScheduleView : MvpView {

    fun bindData(list: List<ScheduleItem>, date: String)

    /**
     * Called with no arguments it disables both buttons, as the presenter does while loading and
     * after an empty or failed load.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun checkButtons(hasNextItem: Boolean = false, hasPreviousItem: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun backButtonPressed()

}
