/*
 * Gson model of a media-gallery album; every field defaults to null, and Serializable allows Java
 * serialization of the object.
 */
package com.ralnetra.csp72.model.entity.remote.mediagallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class AlbumItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null
) : Serializable
