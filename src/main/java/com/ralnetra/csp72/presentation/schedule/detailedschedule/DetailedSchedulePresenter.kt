/*
 * Presenter for the detailed schedule screen that only turns user actions into Cicerone
 * navigation: leaving the screen, or opening the video player for a given URL.
 */
package com.ralnetra.csp72.presentation.schedule.detailedschedule

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class DetailedSchedulePresenter(
    private val router: Router
) : BasePresenter<DetailedScheduleView>() {

    fun onBackPressed() {
        router.exit()
    }

    fun onVideoClicked(url: String) {
        router.navigateTo(Screens.VideoPlayer(url))
    }
}
