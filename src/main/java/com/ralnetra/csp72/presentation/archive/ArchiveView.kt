/*
 * Declares the two ways the archive screen is given events, each with a flag telling whether the
 * last page has been reached.
 */
package com.ralnetra.csp72.presentation.archive

import com.ralnetra.csp72.model.entity.remote.event.EventItem
import moxy.MvpView

interface ArchiveView : MvpView {
    /**
     * Meant for the first page of results.
     */
    fun loadData(list: List<EventItem>, isLastPage: Boolean)

    /**
     * Meant for each later page of results.
     */
    fun accumulateData(list: List<EventItem>, isLastPage: Boolean)

}
