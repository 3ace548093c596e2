/*
 * Loads the video list for the currently held event and sends taps on a video to the player
 * screen. On first view attach it reads the event id and fetches the videos on the io scheduler.
 * It hands the result to the view state on the ui scheduler, and the view state keeps the list for
 * replay to later views. Failures go to the shared error handler instead.
 */
package com.ralnetra.csp72.presentation.mediagallery.videos

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.mediagallery.video.IVideoRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class VideoPresenter(
        private val router: Router,
        private val repository: IVideoRepository,
        private val schedulers: SchedulersProvider,
        private val eventIdHolder: IEventIdHolder,
        private val errorHandler: ErrorHandler
) : BasePresenter<VideoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // With no event id held, nothing is requested and the view never gets a list.
        eventIdHolder.getId()?.let {
            // Inside the success lambda, `it` is the loaded list, not the event id it shadows.
            val disposable = repository.loadAllVideos(it)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                            { viewState.bindData(it) },
                            { errorHandler.proceed(it) }
                    )

            // The subscription is registered with untilDestroy from BasePresenter.
            untilDestroy(disposable)
        }
    }

    /**
     * navigateTo puts the player on top of this screen, so the player's router.exit() comes back
     * here.
     */
    fun onVideoClicked(url: String) = router.navigateTo(Screens.VideoPlayer(url))
}
