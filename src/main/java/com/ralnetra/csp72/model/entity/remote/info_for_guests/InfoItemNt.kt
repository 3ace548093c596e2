/*
 * Gson model of one guest-info entry, read from the JSON keys id, name and url.
 */
package com.ralnetra.csp72.model.entity.remote.info_for_guests

import com.google.gson.annotations.SerializedName

data class InfoItemNt(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)
