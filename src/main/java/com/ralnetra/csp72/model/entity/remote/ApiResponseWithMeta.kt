/*
 * Handles the same envelope as ApiResponse plus a meta field: fetchResult checks each envelope
 * through handleError and, on success, repackages data and meta together into a ResponseWithMeta.
 */
package com.ralnetra.csp72.model.entity.remote

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * T is the shape of the data field and M the shape of the meta field.
 */
class ApiResponseWithMeta<T, M>(
        @SerializedName("status")
        private val status: Boolean?,
        @SerializedName("data")
        val data: T,
        @SerializedName("errors")
        private val error: List<ApiError>?,
        @SerializedName("meta")
        val meta: M) {
    fun handleError(): Single<ApiResponseWithMeta<T, M>> {
        // Same rule as ApiResponse: status true with non-null data succeeds, otherwise the first
        // listed error, or WrongResponseException when errors is null or empty.
        return if (status == true && data != null) Single.just(this) else Single.error(error?.firstOrNull() ?: WrongResponseException())
    }

    companion object {
        fun <T, M> fetchResult(): SingleTransformer<ApiResponseWithMeta<T, M>, ResponseWithMeta<T, M>> {
            return SingleTransformer {
                // This map runs only after handleError passes, so data is non-null here, while
                // meta is copied across without any check.
                it.flatMap { response -> response.handleError() }
                        .map { response ->
                            ResponseWithMeta<T, M>(
                                    response.data,
                                    response.meta)
                        }
            }
        }
    }
}
