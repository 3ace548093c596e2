/*
 * Screen contract for an excursion list, with hooks for item clicks and back presses.
 */
package com.ralnetra.csp72.presentation.excursion

import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import moxy.MvpView

interface ExcursionsView : MvpView {
    fun bindData(list: List<ExcursionItem>)
    fun excursionClicked(item: ExcursionItem)
    fun backPressed()
}
