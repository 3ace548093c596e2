/*
 * Declares loading all schedule items for an event as a single Single.
 */
package com.ralnetra.csp72.model.repository.schedule

import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem

import io.reactivex.Single

interface ISchedulesRepository{

    fun getAllSchedules(eventId:Int): Single<List<ScheduleItem>>
}
