/*
 * Declares fetching an event's PDF items from a given URL.
 */
package com.ralnetra.csp72.model.repository.pdflist

import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

interface IPdfListRepository {

    fun getPdf(url: String, eventId: Int): Single<List<PdfItem>>
}
