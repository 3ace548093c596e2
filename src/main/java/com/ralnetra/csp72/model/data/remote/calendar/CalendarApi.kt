/*
 * Retrofit calls that fetch either one calendar by id or the full calendar list, each wrapped in
 * ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.calendar

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarApi {

    @GET("calendar/show")
    fun getCalendarById(
        @Query(value = "id") id: Int
    ): Single<ApiResponse<CalendarItem>>

    @GET("calendar/index")
    fun getCalendars(): Single<ApiResponse<List<CalendarItem>>>
}
