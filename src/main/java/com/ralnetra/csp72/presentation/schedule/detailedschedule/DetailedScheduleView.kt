/*
 * View contract for the detailed schedule screen, driven through its Moxy view state.
 */
package com.ralnetra.csp72.presentation.schedule.detailedschedule

import moxy.MvpView

interface DetailedScheduleView : MvpView {

    fun backPressed()
}
