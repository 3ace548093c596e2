/*
 * Loads an event's schedule items from ScheduleApi and returns the remote ScheduleItem list
 * without converting it.
 */
package com.ralnetra.csp72.model.repository.schedule

import com.ralnetra.csp72.model.data.remote.schedule.ScheduleApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem

import io.reactivex.Single

class ScheduleRepository(private val api: ScheduleApi) : ISchedulesRepository {

    /**
     * getAllSchedules calls the API's getSchedules and passes eventId as it is.
     */
    override fun getAllSchedules(eventId:Int): Single<List<ScheduleItem>> =
        api.getSchedules(eventId)
            .compose(ApiResponse.fetchResult())

}
