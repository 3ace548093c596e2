/*
 * Parcelable guest-info group with an id, a name and an optional, nullable list of items.
 */
package com.ralnetra.csp72.model.entity.app.info_for_guests

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoForGuests(val id: Int, val name: String, val items: List<InfoItem>?):Parcelable
