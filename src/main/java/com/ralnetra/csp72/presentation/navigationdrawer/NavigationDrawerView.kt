/*
 * Contract for the drawer view. Only the most recent menu list passed to bindData is kept for
 * replay.
 */
package com.ralnetra.csp72.presentation.navigationdrawer

import com.ralnetra.csp72.model.entity.app.menu.Menu
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NavigationDrawerView : MvpView {

    fun bindData(eventsList: List<Menu>)
}
