/*
 * Builds a live list of accreditations with their access levels from the local database. It
 * combines the two DAO streams and pairs each accreditation with the levels whose accreditationId
 * matches its id.
 */
package com.ralnetra.csp72.model.repository.offlineaccreditation

import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.entity.app.accreditation.AccessLevel
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.csp72.model.repository.accreditation.toAccreditationItem

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

class AccreditationsListRepository(private val db: AccreditationDao):
        IAccreditationsListRepository{

    /**
     * combineLatest waits until both streams have emitted once. After that it recomputes on each
     * later emission from either stream.
     */
    override fun getAccreditations(): Flowable<List<AccreditationItem>> =
            Flowable.combineLatest(
                    db.observeAllAccreditations(),
                    db.observeAllAccessLevels(),
                    BiFunction { accreditations : List<Accreditation>, accessLevels: List<AccessLevel> ->
                        accreditations.map { accreditation ->
                            val levels = accessLevels.filter { it.accreditationId == accreditation.id }
                            // An accreditation with no matching levels gets an empty list.
                            accreditation.toAccreditationItem(levels)
                        } }
            )
}
