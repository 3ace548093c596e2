package com.ralnetra.csp72.presentation.calendar

import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CalendarView : MvpView {

    /**
     * time is the local midnight of the shown day, in epoch milliseconds.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindData(list: List<Calendar>, time: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun checkButtons(hasNextItem: Boolean = false, hasPreviousItem: Boolean = false)

}
