/*
 * Contract for loading one event's excursions as a single asynchronous list result.
 */
package com.ralnetra.csp72.model.repository.excursions

import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem

import io.reactivex.Single

interface IExcursionsRepository {
    fun getAllExcursions(eventId: Int) : Single<List<ExcursionItem>>
}
