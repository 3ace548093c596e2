/*
 * Loads an event's excursions from the remote excursion API and returns them as a Single.
 */
package com.ralnetra.csp72.model.repository.excursions

import com.ralnetra.csp72.model.data.remote.excursion.ExcursionApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse

class ExcursionsRepository(val api: ExcursionApi): IExcursionsRepository{

    /**
     * The return type is inferred from what fetchResult() yields.
     */
    override fun getAllExcursions(eventId: Int) =
            api.getAllExcursions(eventId)
                    .compose(ApiResponse.fetchResult())


}
