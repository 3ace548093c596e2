/*
 * Serves accreditation lookups from the local database first and falls back to the server, caching
 * what the server approves; deletions go to the server and then the local store. Server calls need
 * the current event id from IEventIdHolder. The top-level converters map between stored
 * Accreditation/AccessLevel rows and the remote AccreditationItem/AccreditationAccess shapes, with
 * the barcode used as the stored accreditation id.
 */
package com.ralnetra.csp72.model.repository.accreditation

import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.data.remote.accreditation.AccreditationApi
import com.ralnetra.csp72.model.entity.app.accreditation.AccessLevel
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.WrongResponseException
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationAccess
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import io.reactivex.Single

class AccreditationRepository(
    private val api: AccreditationApi,
    private val db: AccreditationDao,
    private val eventIdHolder: IEventIdHolder
) : IAccreditationRepository {

    override fun approveAccreditation(
        barcode: String,
        id: String
    ): Single<AccreditationItem> {
        // Any error from either local query, not only a missing row, moves the flow to the server
        // branch below; the id argument is used only there.
        return db.getAccreditationByBarcode(barcode)
            .flatMap { data -> db.getAccesses(barcode).map { data.toAccreditationItem(it) } }
            // Not stored locally: approve on the server and cache the result
            .onErrorResumeNext {
                // getId stays null until an event id has been set, so a server approval needs one
                // first.
                val eventId = eventIdHolder.getId()
                if (eventId != null) {
                    api.approveAccreditation(barcode, id, eventId)
                        .compose(ApiResponse.fetchResult())
                        .doOnSuccess { }
                        .flatMap { item ->
                            saveAccreditation(
                                item.toAccreditation(),
                                item.accreditationAccesses.toAccessLevel(barcode)
                            ).map { item }
                        }
                } else null
            }
    }

    override fun deleteAccreditation(
        barcode: String,
        id: String
    ): Single<ApiResponse<AccreditationItem>> {
        val eventId = eventIdHolder.getId()
        // Without an event id the result fails with WrongResponseException and no request is made.
        return if (eventId != null) {
            api.deleteAccreditation(barcode, id, eventId)
                .doOnSuccess {
                    // The local row is removed after any successful emission from the api,
                    // whatever the ApiResponse holds.
                    db.deleteAccreditation(barcode)
                }
        } else Single.error(WrongResponseException())
    }

    override fun saveAccreditation(
        accreditation: Accreditation,
        accesses: List<AccessLevel>
    ): Single<Unit> {
        // fromCallable defers both inserts until subscription; the accreditation is written before
        // its access levels.
        return Single.fromCallable {
            db.addAccreditation(accreditation)
            db.addAccess(accesses)
        }
    }

    override fun getAccesses(barcode: String): Single<List<AccessLevel>> {
        return db.getAccesses(barcode)
    }
}

/**
 * Rebuilds the remote shape from a stored row: the stored id goes back into barcode and the first
 * field is left null.
 */
fun Accreditation.toAccreditationItem(access: List<AccessLevel>): AccreditationItem {
    return AccreditationItem(
        null,
        image = image,
        firstName = firstName,
        lastName = lastName,
        patronymicName = patronymicName,
        barcode = id,
        eventId = eventId,
        accreditationAccesses = access.toAccreditationAccess()
    )
}

fun List<AccessLevel>.toAccreditationAccess(): List<AccreditationAccess> {
    return this.map {
        AccreditationAccess(name = it.name, description = it.description)
    }
}

/**
 * Requires a non-null barcode, which becomes the stored id; a null barcode throws
 * NullPointerException.
 */
fun AccreditationItem.toAccreditation(): Accreditation {
    return Accreditation(
        id = this.barcode!!,
        image = this.image,
        eventId = this.eventId,
        firstName = this.firstName,
        lastName = this.lastName,
        patronymicName = this.patronymicName
    )
}

/**
 * Each access level is linked to its accreditation through the barcode, matching the id set by
 * toAccreditation.
 */
fun List<AccreditationAccess>.toAccessLevel(barcode: String): List<AccessLevel> {
    return this.map {
        AccessLevel(
            null,
            name = it.name,
            description = it.description,
            accreditationId = barcode
        )
    }
}
