/*
 * Declares two state-changing calls and a Boolean stream that reports the state.
 */
package com.ralnetra.csp72.util

import io.reactivex.Observable

interface IGlobalNavigation {
    fun close()

    fun open()

    fun observeRelay(): Observable<Boolean>
}
