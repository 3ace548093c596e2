/*
 * Fetches current events from the API, turning missing data into an empty list and missing archive
 * metadata into false. It then writes them as Event rows to the DAO, whose Flowable feeds
 * observeEvents. Archive pages and single events come straight from the API and are not stored.
 */
package com.ralnetra.csp72.model.repository.event

import com.ralnetra.csp72.model.data.app.event.EventDao
import com.ralnetra.csp72.model.data.remote.event.EventApi
import com.ralnetra.csp72.model.entity.app.event.Event
import com.ralnetra.csp72.model.entity.app.event.EventWithData
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.ApiResponseWithMeta
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.event.EventList
import io.reactivex.Flowable
import io.reactivex.Single

class EventRepository(
    private val api: EventApi,
    private val eventDao: EventDao
) : IEventRepository {

    override fun getEvents(): Single<EventWithData> {
        return api.getEvents()
            .compose(ApiResponseWithMeta.fetchResult())
            .map {
                EventWithData(
                    items = it.data ?: listOf(),
                    archivedExists = (it.meta?.archivedExists
                        ?: false)
                )
            }
            .doOnSuccess {
                // Stores on every success, including an empty list. A store error fails the
                // returned Single, since there is no fallback here.
                addEvents(eventList = it.items.toEventList())
            }
    }

    override fun observeEvents(): Flowable<List<Event>> = eventDao.observeAllEvents()

    override fun getEventList(page: Int): Single<EventList> {
        return api.getArchiveList(page)
            .compose(ApiResponse.fetchResult())
    }

    override fun getEvent(id: Int): Single<EventItem> {
        return api.getEvent(id)
            .compose(ApiResponse.fetchResult())
    }

    private fun addEvents(eventList: List<Event>) {
        eventDao.updateEvents(eventList)
    }

    private fun List<EventItem>.toEventList(): List<Event> {
        return map {
            // Passes null as the first argument and copies id, name and isWithAccreditation from
            // each item.
            Event(
                null,
                it.id,
                it.name,
                it.isWithAccreditation
            )
        }
    }
}
