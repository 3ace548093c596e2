/*
 * Contract for the guests' info item screen; it declares no methods.
 */
package com.ralnetra.csp72.presentation.info_for_guests_item

import moxy.MvpView

interface InfoForGuestsItemView : MvpView {
}
