/*
 * Contract for loading all calendars as Calendar entities and loading one CalendarItem by its id.
 */
package com.ralnetra.csp72.model.repository.calendar

import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import io.reactivex.Single

interface ICalendarRepository {
    fun getAllCalendars(): Single<List<Calendar>>
    fun getCalendarById(id: Int): Single<CalendarItem>
}
