/*
 * Immutable accreditation with a name and barcode, compared by value.
 */
package com.ralnetra.csp72.model.entity.app.eventaccreditation

data class EventAccreditation(val name: String, val barcode: String)
