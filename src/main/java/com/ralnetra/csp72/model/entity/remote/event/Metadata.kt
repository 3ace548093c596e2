/*
 * Holds the paging position parsed from the current_page and last_page keys.
 */
package com.ralnetra.csp72.model.entity.remote.event

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("last_page") val lastPage: Int
)
