/*
 * Gson-mapped news entry holding title, hashtag, text, timestamps, a cover string, and attached
 * files and photos as PdfItem lists.
 */
package com.ralnetra.csp72.model.entity.remote.news

import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only cover is non-null with no default, so building one in code requires a cover.
 */
data class News(
    var id: Int? = null,
    @SerializedName("event_id")
    var eventId: Int? = null,
    @SerializedName("created_at")
    var createdAt: Date? = null,
    @SerializedName("updated_at")
    var updatedAt: Date? = null,
    var title: String? = null,
    var hashtag: String? = null,
    var text: String? = null,
    @SerializedName("tiding_files")
    var tidingFiles: List<PdfItem>? = null,
    @SerializedName("tiding_photos")
    var tidingPhotos: List<PdfItem>? = null,
    @SerializedName("cover")
    var cover: String
)
