@file:JvmName("AccreditationRepositoryKt")

package com.ralnetra.csp72.model.repository.accreditation

import com.ralnetra.csp72.model.entity.app.accreditation.AccessLevel
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationAccess
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem

/**
 * The local id holds the barcode, so it goes back into the barcode field. The first field stays
 * null.
 */
fun Accreditation.toAccreditationItem(access: List<AccessLevel>): AccreditationItem {
    return AccreditationItem(
        null,
        image = image,
        firstName = firstName,
        lastName = lastName,
        patronymicName = patronymicName,
        barcode = id,
        eventId = eventId,
        accreditationAccesses = access.toAccreditationAccess()
    )
}

/**
 * An empty list maps to an empty list.
 */
fun List<AccessLevel>.toAccreditationAccess(): List<AccreditationAccess> {
    return this.map {
        AccreditationAccess(name = it.name, description = it.description)
    }
}

/**
 * Throws NullPointerException when barcode is null. The barcode becomes the local id.
 */
fun AccreditationItem.toAccreditation(): Accreditation {
    return Accreditation(
        id = this.barcode!!,
        image = this.image,
        eventId = this.eventId,
        firstName = this.firstName,
        lastName = this.lastName,
        patronymicName = this.patronymicName
    )
}

/**
 * Every access gets the same barcode as its owner, linking it to that accreditation. The first
 * field stays null.
 */
fun List<AccreditationAccess>.toAccessLevel(barcode: String): List<AccessLevel> {
    return this.map {
        AccessLevel(
            null,
            name = it.name,
            description = it.description,
            accreditationId = barcode
        )
    }
}
