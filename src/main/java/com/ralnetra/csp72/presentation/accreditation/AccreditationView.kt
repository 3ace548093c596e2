/*
 * Declares what the accreditation screen must show: API errors, the loading state, and the item
 * for an approved barcode.
 */
package com.ralnetra.csp72.presentation.accreditation

import com.ralnetra.csp72.model.entity.remote.ApiError
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import moxy.MvpView

interface AccreditationView : MvpView {
    fun onError(errors: List<ApiError>)

    fun isContentLoading(isLoading: Boolean)

    fun onBarcodeApproved(data: AccreditationItem)
}
