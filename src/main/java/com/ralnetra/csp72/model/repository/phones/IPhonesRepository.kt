/*
 * Declares loading an event's phone groups as a single RxJava Single.
 */
package com.ralnetra.csp72.model.repository.phones

import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup

import io.reactivex.Single

interface IPhonesRepository {

    fun getPhones(eventId: String): Single<List<PhonesGroup>>
}
