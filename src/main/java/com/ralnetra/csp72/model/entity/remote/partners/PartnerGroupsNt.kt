/*
 * Named group of partners decoded from JSON, whose kind is read from the keyword field.
 */
package com.ralnetra.csp72.model.entity.remote.partners

import com.google.gson.annotations.SerializedName

data class PartnerGroupsNt(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("keyword")
    val type: PartnerGroupTypeNt,
    @SerializedName("items")
    val items: List<PartnerNt>,
)
