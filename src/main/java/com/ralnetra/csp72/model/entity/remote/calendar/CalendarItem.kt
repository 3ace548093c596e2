package com.ralnetra.csp72.model.entity.remote.calendar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem

import java.util.Date

/**
 * Gson model of a calendar entry. Every field defaults to null, so keys missing from the JSON stay
 * null.
 */
data class CalendarItem(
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
	@SerializedName("image")
	var image: String? = null,

	@Expose
	@SerializedName("start_time")
	var startTime: Date? = null,

	@Expose
	@SerializedName("end_time")
	var endTime: Date? = null,

	@Expose
	@SerializedName("event_id")
	var eventId: Int? = null,

	@Expose
	@SerializedName("files")
	var files: List<PdfItem>? = null
)
