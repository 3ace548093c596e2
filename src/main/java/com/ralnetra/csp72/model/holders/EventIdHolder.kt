/*
 * Keeps the current event id: setId replaces it, observers get the latest value and then updates,
 * and getId is null before any set.
 */
package com.ralnetra.csp72.model.holders

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class EventIdHolder : IEventIdHolder {

    private val eventId = BehaviorSubject.create<Int>()

    override fun setId(id: Int) {
        eventId.onNext(id)
    }

    override fun observeId(): Observable<Int> {
        return eventId.hide()
    }

    override fun getId(): Int? {
        return eventId.value
    }
}
