/*
 * Contract for the photo viewer screen. Its single-command strategy means only the newest
 * backPressed is kept for replay.
 */
package com.ralnetra.csp72.presentation.mediagallery.photoviewer

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PhotoViewerView : MvpView {

    fun backPressed()
}
