/*
 * Loads an event's partner groups from PartnersApi and converts each remote item into the app's
 * PartnerGroups model.
 */
package com.ralnetra.csp72.model.repository.partners

import com.ralnetra.csp72.model.data.remote.partners.PartnersApi
import com.ralnetra.csp72.model.entity.app.partners.PartnerGroups
import com.ralnetra.csp72.model.entity.mappers.toDomain
import com.ralnetra.csp72.model.entity.remote.ApiResponse

import io.reactivex.Single

class PartnersRepository(private val api: PartnersApi) : IPartnersRepository {

    override fun getPartnerGroups(eventId: String): Single<List<PartnerGroups>> =
        api.getPartnerGroups(eventId)
            .compose(ApiResponse.fetchResult())
            .map { it.map { item -> item.toDomain() } }
}
