/*
 * Represents one entry of a response's errors list as an exception, its message read from the
 * description field.
 */
package com.ralnetra.csp72.model.entity.remote

import com.google.gson.annotations.SerializedName

data class ApiError(@SerializedName("code")
                    val code: Int?,
                    @SerializedName("description")
                    override val message: String?): RuntimeException()
