/*
 * Holds one excursion read from JSON by Gson, each field bound to the key named in its
 * SerializedName and marked Expose.
 */
package com.ralnetra.csp72.model.entity.remote.excursion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * All fields are nullable with null defaults, so absent keys stay null; start and end times become
 * Date, the created and updated stamps stay strings.
 */
data class ExcursionItem(
	@Expose
	@SerializedName("id")
	var id: Int? = null,

	@Expose
	@SerializedName("image")
	var image: String? = null,

	@Expose
	@SerializedName("name")
	var name: String? = null,

	@Expose
	@SerializedName("start_date_time")
	var startTime: Date? = null,

	@Expose
	@SerializedName("end_date_time")
	var endTime: Date? = null,

	@Expose
	@SerializedName("description")
	var description: String? = null,

	@Expose
	@SerializedName("address")
	var address: String? = null,

	@Expose
	@SerializedName("address_description")
	var addressDescription: String? = null,

	@Expose
	@SerializedName("event_id")
	var eventId: Int? = null,

	@Expose
	@SerializedName("created_at")
	var createdAt: String? = null,

	@Expose
	@SerializedName("updated_at")
	var updatedAt: String? = null,
): Serializable
