/*
 * Parcelable guest-info entry with an id, display name and url.
 */
package com.ralnetra.csp72.model.entity.app.info_for_guests

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoItem (val id: Int, val name: String, val url: String):Parcelable
