/*
 * Holds remote event items together with a flag telling whether archived events exist.
 */
package com.ralnetra.csp72.model.entity.app.event

import com.ralnetra.csp72.model.entity.remote.event.EventItem

class EventWithData(
    val items: List<EventItem>,
    val archivedExists: Boolean
)
