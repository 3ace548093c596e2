/*
 * Retrofit call that lists all excursions for one event, sending the event id as the event_id
 * query parameter and returning them in ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.excursion

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ExcursionApi {

    @GET("excursions/index")
    fun getAllExcursions(@Query(value = "event_id") id: Int): Single<ApiResponse<List<ExcursionItem>>>
}
