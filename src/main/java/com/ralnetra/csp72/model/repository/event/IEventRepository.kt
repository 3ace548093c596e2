/*
 * Contract for events: a one-shot fetch that includes the archive flag, a live stream of stored
 * events, paged archive lists and single events by id.
 */
package com.ralnetra.csp72.model.repository.event

import com.ralnetra.csp72.model.entity.app.event.Event
import com.ralnetra.csp72.model.entity.app.event.EventWithData
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.event.EventList
import io.reactivex.Flowable
import io.reactivex.Single

interface IEventRepository {
    fun getEvents(): Single<EventWithData>
    fun observeEvents(): Flowable<List<Event>>
    fun getEventList(page: Int): Single<EventList>
    fun getEvent(id: Int): Single<EventItem>
}
