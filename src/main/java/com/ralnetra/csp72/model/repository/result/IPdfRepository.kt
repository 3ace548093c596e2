/*
 * Declares fetching one PDF item by its id.
 */
package com.ralnetra.csp72.model.repository.result

import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem

import io.reactivex.Single

interface IPdfRepository {

    fun getInformation(currentId: Int): Single<PdfItem>
}
