/*
 * Serializable Gson model of a gallery video: name, preview URL, youtube_id value and creation
 * date, each null by default.
 */
package com.ralnetra.csp72.model.entity.remote.mediagallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class VideoItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("youtube_id") val youtubeId: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null
) : Serializable
