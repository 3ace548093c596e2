/*
 * Describes one access entry attached to an accreditation as parsed from JSON, with every field
 * nullable and defaulting to null when absent.
 */
package com.ralnetra.csp72.model.entity.remote.accreditation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccreditationAccess (
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("event_id")
    var eventId: Int? = null
)
