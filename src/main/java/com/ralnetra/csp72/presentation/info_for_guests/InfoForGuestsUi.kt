/*
 * One guest-info tile: an id, string and drawable resource ids, and items that may be null.
 */
package com.ralnetra.csp72.presentation.info_for_guests

import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoItem

data class InfoForGuestsUi(
    val id:Int,
    val nameId: Int,
    val items: List<InfoItem>?,
    val imageId:Int
)
