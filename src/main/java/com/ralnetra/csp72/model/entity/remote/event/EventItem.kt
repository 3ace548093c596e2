/*
 * Gson-mapped event record, with each annotated property bound to its snake_case JSON key. If Gson
 * is built to skip fields without Expose, description, weight, link, live and the excursions,
 * partners and telephones flags are neither read nor written.
 */
package com.ralnetra.csp72.model.entity.remote.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor. Gson can
 * build the object through it, which keeps null or false for any key missing from the JSON.
 */
class EventItem(
    @Expose @SerializedName("id") var id: Int? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("preview_image") var previewImage: String? = null,
    var description: String? = null,
    @Expose @SerializedName("with_tickets") var withTickets: Boolean = false,
    @Expose @SerializedName("buy_tickets_url") var buyTicketsUrl: String? = null,
    @Expose @SerializedName("with_accreditation") var isWithAccreditation: Boolean = false,
    @Expose @SerializedName("with_news") var isWithNews: Boolean = false,
    @SerializedName("with_excursions") var isWithExcursions: Boolean = false,
    @SerializedName("with_partners") var isWithPartners: Boolean = false,
    @SerializedName("with_telephones") var isWithTelephones: Boolean = false,
    var weight: Int? = null,
    var link: String? = null,
    var live: String? = null,
    @Expose @SerializedName("created_at") var createdAt: Date? = null
)
