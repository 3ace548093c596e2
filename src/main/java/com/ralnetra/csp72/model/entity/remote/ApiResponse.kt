/*
 * Unwraps a status/data/errors envelope for Rx chains: fetchResult returns a transformer that
 * flatMaps each envelope through handleError, which either re-emits it or fails the Single, then
 * maps a success to the bare data.
 */
package com.ralnetra.csp72.model.entity.remote

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleTransformer

class ApiResponse<T>(@SerializedName("status")
                               private val status: Boolean?,
                               @SerializedName("data")
                               val data: T,
                               @SerializedName("errors")
                               private val error: List<ApiError>?) {
    fun handleError(): Single<ApiResponse<T>> {
        // Success needs status exactly true and non-null data, so a null status, or a true status
        // with null data, falls through to the error branches.
        return if (status == true && data != null)
            Single.just(this)
        else if (!error.isNullOrEmpty())
            // Only the first listed error is surfaced.
            Single.error(error.first())
        else
            Single.error(WrongResponseException())
    }

    companion object {
        fun <T> fetchResult(): SingleTransformer<ApiResponse<T>, T> {
            return SingleTransformer {
                it.flatMap { response -> response.handleError() }
                        .map { response -> response.data }
            }
        }
    }
}
