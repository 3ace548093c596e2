package com.ralnetra.csp72.presentation.calendar.detailedcalendar

import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DetailedCalendarView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initUi(item: CalendarItem)

    /**
     * Not queued for replay, so reattaching never repeats a back press.
     */
    @StateStrategyType(SkipStrategy::class)
    fun backPressed()
}
