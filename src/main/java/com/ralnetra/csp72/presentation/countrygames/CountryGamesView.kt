/*
 * Contract for the country games screen, which shows an event, its menu and link alerts.
 */
package com.ralnetra.csp72.presentation.countrygames

import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.MenuItem
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CountryGamesView : MvpView {
    fun bindData(menuItems: List<MenuItem>)
    fun setUi(data: EventItem)

    /**
     * Not kept for replay, so a reattached view never shows an old alert.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(link: String)
}
