/*
 * One page of EventItem results together with its paging Metadata.
 */
package com.ralnetra.csp72.model.entity.remote.event

data class EventList(val items: List<EventItem>, val meta: Metadata)
