/*
 * Declares the accreditation operations: approve and delete by barcode and id, returning the
 * remote item shape, plus saving a stored accreditation with its access levels and reading access
 * levels by barcode.
 */
package com.ralnetra.csp72.model.repository.accreditation

import com.ralnetra.csp72.model.entity.app.accreditation.AccessLevel
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import io.reactivex.Single

interface IAccreditationRepository {
    fun approveAccreditation(
        barcode: String,
        id: String
    ): Single<AccreditationItem>

    fun deleteAccreditation(
        barcode: String,
        id: String
    ): Single<ApiResponse<AccreditationItem>>

    fun saveAccreditation(
        accreditation: Accreditation,
        accesses: List<AccessLevel>
    ): Single<Unit>

    fun getAccesses(barcode: String): Single<List<AccessLevel>>
}
