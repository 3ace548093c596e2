/*
 * Empty view state, because PartnersItemView declares no commands to record or replay.
 */
package com.ralnetra.csp72.presentation.partners_item

import moxy.viewstate.MvpViewState

open class `PartnersItemView$$State` : MvpViewState<PartnersItemView>(), PartnersItemView {
}
