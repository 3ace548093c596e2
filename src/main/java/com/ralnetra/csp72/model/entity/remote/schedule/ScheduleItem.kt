/*
 * Holds one schedule entry as Gson builds it from JSON. Each property names the JSON key it binds
 * to, and every property defaults to null, so Kotlin generates a no-argument constructor and a key
 * absent from the JSON leaves its property null. Serializable lets Java serialization write a
 * whole entry, since its String, Int and Date fields are all serializable.
 */
package com.ralnetra.csp72.model.entity.remote.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class ScheduleItem(
    @SerializedName(value = "id")
    @Expose
    var id: Int? = null,

    @SerializedName(value = "image")
    @Expose
    var image: String? = null,

    @SerializedName(value = "name")
    @Expose
    var name: String? = null,

    @SerializedName(value = "start_date_time")
    @Expose
    var startTime: Date? = null,

    @SerializedName(value = "end_date_time")
    @Expose
    var endTime: Date? = null,

    @SerializedName(value = "description")
    @Expose
    var description: String? = null,

    @SerializedName(value = "address")
    @Expose
    var address: String? = null,

    @SerializedName(value = "address_description")
    @Expose
    var addressDescription: String? = null,

    @SerializedName(value = "event_id")
    @Expose
    var eventId: Int? = null,

    @SerializedName(value = "created_at")
    @Expose
    var createdAt: String? = null,

    @SerializedName(value = "updated_at")
    @Expose
    var updatedAt: String? = null,

    @SerializedName(value = "youtube_translation_id")
    @Expose
    var youtubeId: String? = null,

    @SerializedName(value = "cover")
    @Expose
    var youtubePreview: String? = null
) : Serializable
