package com.ralnetra.csp72.model.entity.app.accreditation

/**
 * Only id is required; the image, event and name parts may be null.
 */
data class Accreditation(
        val id : String,
        val image : String?,
        val eventId : Int?,

        val firstName : String?,
        val lastName : String?,
        val patronymicName : String?
)
