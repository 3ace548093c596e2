/*
 * Loads an event's phone groups from PhonesApi and maps each remote item to the app's PhonesGroup
 * model.
 */
package com.ralnetra.csp72.model.repository.phones

import com.ralnetra.csp72.model.data.remote.phones.PhonesApi
import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import com.ralnetra.csp72.model.entity.mappers.toDomain
import com.ralnetra.csp72.model.entity.remote.ApiResponse

import io.reactivex.Single

class PhonesRepository(private val api: PhonesApi) : IPhonesRepository {

    override fun getPhones(eventId: String): Single<List<PhonesGroup>> =
        api.getPhones(eventId)
            .compose(ApiResponse.fetchResult())
            .map { items -> items.map { it.toDomain() } }
}
