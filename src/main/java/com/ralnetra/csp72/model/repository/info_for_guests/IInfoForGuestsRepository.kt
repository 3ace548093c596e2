/*
 * Contract for loading the guest information sections, emitted once as a list.
 */
package com.ralnetra.csp72.model.repository.info_for_guests

import com.ralnetra.csp72.model.entity.app.info_for_guests.InfoForGuests

import io.reactivex.Single

interface IInfoForGuestsRepository {

    fun getInfo() : Single<List<InfoForGuests>>

}
