/*
 * Declares the Retrofit call that fetches the schedule items for one event.
 */
package com.ralnetra.csp72.model.data.remote.schedule

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ScheduleApi {
    /**
     * Here the event id is a non-null Int sent as a query parameter, not a path segment.
     */
    @GET("schedules/index")
    fun getSchedules(@Query("event_id") id : Int): Single<ApiResponse<List<ScheduleItem>>>
}
