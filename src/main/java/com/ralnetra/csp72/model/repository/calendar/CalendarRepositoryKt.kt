@file:JvmName("CalendarRepositoryKt")

package com.ralnetra.csp72.model.repository.calendar

import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem

/**
 * id, startTime and endTime must be non-null; one bad item throws NullPointerException and fails
 * the whole list.
 */
fun List<CalendarItem>.toCalendarList(): List<Calendar> =
    map {
        Calendar(
            id = it.id!!,
            name = it.name,
            startTime = it.startTime!!.time,
            endTime = it.endTime!!.time,
            description = it.description,
            eventId = it.eventId
        )
    }
