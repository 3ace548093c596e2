/*
 * Gson-mapped group: an id and a name with a list of phone strings.
 */
package com.ralnetra.csp72.model.entity.remote.phones

import com.google.gson.annotations.SerializedName

data class PhonesGroupNt(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phones")
    val phones: List<String>
)
