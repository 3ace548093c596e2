/*
 * Serializable Gson model holding one photo's URL from the photo_url key, null when the key is
 * absent.
 */
package com.ralnetra.csp72.model.entity.remote.mediagallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PhotoItem(
    @SerializedName("photo_url") val photoUrl: String? = null
) : Serializable
