/*
 * Contract for setting, reading and observing the current event id.
 */
package com.ralnetra.csp72.model.holders

import io.reactivex.Observable

interface IEventIdHolder {
    fun setId(id: Int)
    fun observeId(): Observable<Int>
    fun getId(): Int?
}
