package com.ralnetra.csp72.model.entity.app.accreditation

/**
 * Only accreditationId is non-null, and it has the same String type as Accreditation.id.
 */
data class AccessLevel(
        val id : Int?,
        val name: String?,
        val description : String?,
        val accreditationId: String
)
