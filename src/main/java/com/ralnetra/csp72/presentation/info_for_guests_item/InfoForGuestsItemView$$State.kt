/*
 * Empty view state for InfoForGuestsItemView; with no view methods, it queues no commands.
 */
package com.ralnetra.csp72.presentation.info_for_guests_item

import moxy.viewstate.MvpViewState

class `InfoForGuestsItemView$$State` : MvpViewState<InfoForGuestsItemView>(), InfoForGuestsItemView {

}
