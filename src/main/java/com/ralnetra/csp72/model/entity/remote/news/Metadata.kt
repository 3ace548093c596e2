/*
 * Gson-mapped paging info giving the current and last page numbers.
 */
package com.ralnetra.csp72.model.entity.remote.news

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("last_page")
    val lastPage: Int
)
