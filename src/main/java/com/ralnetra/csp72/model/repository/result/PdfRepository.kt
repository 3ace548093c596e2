/*
 * Gets one PdfItem by id from InformationApi and returns the remote entity without mapping.
 */
package com.ralnetra.csp72.model.repository.result

import com.ralnetra.csp72.model.data.remote.information.InformationApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

class PdfRepository(
    private val informationApi: InformationApi
) : IPdfRepository {

    /**
     * currentId reaches the API unchanged, so callers work with the API entity directly.
     */
    override fun getInformation(currentId: Int): Single<PdfItem> =
        informationApi.getInformation(currentId)
            .compose(ApiResponse.fetchResult())

}
