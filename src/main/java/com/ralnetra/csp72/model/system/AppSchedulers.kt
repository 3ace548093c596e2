/*
 * Maps each SchedulersProvider slot to the matching RxJava or RxAndroid scheduler, so code that
 * takes the interface gets real threads.
 */
package com.ralnetra.csp72.model.system

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : SchedulersProvider {

    /**
     * View work such as ErrorHandler's toasts must run on the Android main thread.
     */
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()

    /**
     * trampoline queues work on the calling thread instead of switching threads.
     */
    override fun trampoline(): Scheduler = Schedulers.trampoline()

    override fun newThread(): Scheduler = Schedulers.newThread()

    override fun io(): Scheduler = Schedulers.io()
}
