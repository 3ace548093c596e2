/*
 * Keeps an open or closed flag in a BehaviorSubject that starts as true. open and close push new
 * values, and subscribers get the latest value at once.
 */
package com.ralnetra.csp72.util

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class GlobalNavigation : IGlobalNavigation {

    private val relay = BehaviorSubject.createDefault(true)

    /**
     * hide() stops callers from pushing values themselves.
     */
    override fun observeRelay(): Observable<Boolean> = relay.hide()

    override fun close() {
        relay.onNext(false)
    }

    override fun open() {
        relay.onNext(true)
    }
}
