/*
 * Abstracts the RxJava schedulers the app uses, including one for UI work.
 */
package com.ralnetra.csp72.model.system

import io.reactivex.Scheduler

interface SchedulersProvider {

    fun computation(): Scheduler
    fun io(): Scheduler
    fun newThread(): Scheduler
    fun trampoline(): Scheduler

    fun ui(): Scheduler
}
