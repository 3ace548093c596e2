/*
 * Loads calendars from the remote API, turns each CalendarItem into a Calendar and stores the list
 * in the DAO. If any step fails, it returns the stored calendars instead. A single calendar is
 * fetched from the API only and is not cached.
 */
package com.ralnetra.csp72.model.repository.calendar

import com.ralnetra.csp72.model.data.app.calendar.CalendarDao
import com.ralnetra.csp72.model.data.remote.calendar.CalendarApi
import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import io.reactivex.Single

class CalendarRepository(
    private val api: CalendarApi,
    private val db: CalendarDao
) : ICalendarRepository {

    override fun getAllCalendars(): Single<List<Calendar>> {
        // The store step runs inside this chain, so a failed store fails over to the cache the
        // same way a failed request or a null field rejected by toCalendarList does. An empty
        // cache is filtered out, so toSingle fails rather than emitting an empty list.
        return api.getCalendars()
            .compose(ApiResponse.fetchResult())
            .flatMap {
                Single.just(it.toCalendarList())
            }
            .doOnSuccess { data: List<Calendar> ->
                db.updateCalendars(data)
            }
            .onErrorResumeNext {
                // Fall back to the cached calendars when the request fails
                db.getCalendars()
                    .filter { data -> data.isNotEmpty() }
                    .toSingle()
            }
    }

    override fun getCalendarById(id: Int): Single<CalendarItem> {
        return api.getCalendarById(id)
            .compose(ApiResponse.fetchResult())
    }

    private fun updateCalendars(calendarsList: List<Calendar>) = Single.fromCallable {
        db.updateCalendars(calendarsList)
    }
}

/**
 * Throws NullPointerException when id, startTime or endTime is null. The two times are kept as
 * their .time values.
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
