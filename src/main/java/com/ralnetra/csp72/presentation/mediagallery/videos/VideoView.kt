/*
 * Contract for the video list screen: it receives the loaded videos and a click callback, and only
 * the latest call of each is replayed.
 */
package com.ralnetra.csp72.presentation.mediagallery.videos

import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface VideoView : MvpView {

    fun bindData(list: List<VideoItem>)

    fun videoClicked(url: String)
}
