/*
 * Describes one accreditation record as parsed from JSON, with its nested AccreditationAccess
 * entries under accreditation_accesses. Timestamps stay raw strings and archived stays an integer
 * flag, since neither is converted here.
 */
package com.ralnetra.csp72.model.entity.remote.accreditation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property but accreditationAccesses has a null default; that list has none, so direct
 * construction must supply it.
 */
data class AccreditationItem(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("image")
    var image: String?  = null,
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,
    @Expose
    @SerializedName("patronymic_name")
    var patronymicName: String? = null,
    @Expose
    @SerializedName("bar_code")
    var barcode: String? = null,
    @Expose
    @SerializedName("mobile_id")
    var mobileId: String? = null,
    @Expose
    @SerializedName("archived")
    var archived: Int? = null,
    @Expose
    @SerializedName("event_id")
    var eventId: Int? = null,
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,
    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @Expose
    @SerializedName("accreditation_accesses")
    var accreditationAccesses: List<AccreditationAccess>
)
