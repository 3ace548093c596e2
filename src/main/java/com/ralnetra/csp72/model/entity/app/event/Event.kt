package com.ralnetra.csp72.model.entity.app.event

/**
 * Every field has a default, so an empty Event can be built and filled in later.
 */
class Event(
    var id: Int? = null,
    var eventId: Int? = null,
    var name: String? = null,
    var isWithAccreditation: Boolean = false
)
