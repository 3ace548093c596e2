/*
 * Fetches an event's PDF items from PdfListApi and returns them with no mapping step.
 */
package com.ralnetra.csp72.model.repository.pdflist

import com.ralnetra.csp72.model.data.remote.pdflist.PdfListApi
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

class PdfListRepository(private val api: PdfListApi) : IPdfListRepository {

    /**
     * url and eventId go to the API unchanged, and callers get the remote PdfItem list as
     * fetchResult() produces it.
     */
    override fun getPdf(url: String, eventId: Int): Single<List<PdfItem>> =
        api.getPdf(url, eventId)
            .compose(ApiResponse.fetchResult())
}
