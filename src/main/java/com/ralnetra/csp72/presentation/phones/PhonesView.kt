/*
 * View contract for the phones screen: show grouped numbers and dial one.
 */
package com.ralnetra.csp72.presentation.phones

import com.ralnetra.csp72.model.entity.app.phones.PhonesGroup
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PhonesView : MvpView {
    fun loadPhones(list: List<PhonesGroup>)

    /**
     * Not kept for replay, so a dial never repeats when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun callNumber(phone: String)
}
