/*
 * Declares the lookup of an event's partner groups as a single RxJava Single.
 */
package com.ralnetra.csp72.model.repository.partners

import com.ralnetra.csp72.model.entity.app.partners.PartnerGroups

import io.reactivex.Single

interface IPartnersRepository {

    fun getPartnerGroups(eventId: String): Single<List<PartnerGroups>>
}
