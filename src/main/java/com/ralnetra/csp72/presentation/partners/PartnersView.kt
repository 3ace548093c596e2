/*
 * Partners screen contract; only the most recent loadPartners call is kept for replay.
 */
package com.ralnetra.csp72.presentation.partners

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PartnersView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadPartners(list: List<PartnerUi>)
}
