/*
 * Contract for observing all stored accreditations, re-emitting the list as it changes.
 */
package com.ralnetra.csp72.model.repository.offlineaccreditation

import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem

import io.reactivex.Flowable

interface IAccreditationsListRepository {
    fun getAccreditations(): Flowable<List<AccreditationItem>>
}
