/*
 * Gson model of a guest-info section: its id, name and the list of entries it holds.
 */
package com.ralnetra.csp72.model.entity.remote.info_for_guests

import com.google.gson.annotations.SerializedName

data class InfoForGuestsNt(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("items") val items: List<InfoItemNt>
)
