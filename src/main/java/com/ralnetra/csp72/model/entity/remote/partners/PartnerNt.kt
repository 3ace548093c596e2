/*
 * One partner entry decoded from JSON, with a display name, link URL and logo string.
 */
package com.ralnetra.csp72.model.entity.remote.partners

import com.google.gson.annotations.SerializedName

data class PartnerNt(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("logo") val logo: String,
)
