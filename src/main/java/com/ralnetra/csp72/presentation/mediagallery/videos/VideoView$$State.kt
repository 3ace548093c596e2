/*
 * Queues each VideoView call as a named command under AddToEndSingleStrategy, so only the newest
 * call per command name is kept. The call then goes to every attached view. With none attached it
 * stops after queueing and is replayed on attach. For example, two bindData calls made while
 * detached leave one BindDataCommand, which holds the second list.
 */
package com.ralnetra.csp72.presentation.mediagallery.videos

import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `VideoView$$State` : MvpViewState<VideoView>(), VideoView {

    override fun videoClicked(url: String) {
        val command = VideoClickedCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.videoClicked(url)
        viewCommands.afterApply(command)
    }

    /**
     * Stores the url so the click can be replayed to a view that attaches later.
     */
    inner class VideoClickedCommand(val url: String) :
            ViewCommand<VideoView>("videoClicked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.videoClicked(url)
    }

    override fun bindData(list: List<VideoItem>) {
        val command = BindDataCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.bindData(list)
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference as passed, so a replay delivers that same list object.
     */
    inner class BindDataCommand(val list: List<VideoItem>) :
            ViewCommand<VideoView>("bindData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoView) = view.bindData(list)
    }
}
