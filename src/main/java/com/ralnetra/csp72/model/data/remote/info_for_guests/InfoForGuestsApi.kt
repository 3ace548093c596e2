/*
 * Retrofit call that fetches the whole list of guest information entries in one request with no
 * parameters, wrapped in ApiResponse.
 */
package com.ralnetra.csp72.model.data.remote.info_for_guests

import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.info_for_guests.InfoForGuestsNt
import io.reactivex.Single
import retrofit2.http.GET

interface InfoForGuestsApi {

    @GET("info-for-guests/all")
    fun getInfo(): Single<ApiResponse<List<InfoForGuestsNt>>>
}
