/*
 * Tells Moxy how to get and attach the fragment's one SchedulePresenter. providePresenter asks the
 * fragment to create it, and bind stores it in the fragment's presenter field.
 */
package com.ralnetra.csp72.ui.schedule

import com.ralnetra.csp72.presentation.schedule.SchedulePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ScheduleFragment$$PresentersBinder` : moxy.PresenterBinder<ScheduleFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ScheduleFragment>> =
        mutableListOf(
            PresenterBinder()
        )

    inner class PresenterBinder : PresenterField<ScheduleFragment>(
        "presenter",
        null,
        SchedulePresenter::class.java
    ) {
        override fun bind(target: ScheduleFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the SchedulePresenter that this field declared.
            target.presenter = presenter as SchedulePresenter
        }

        override fun providePresenter(target: ScheduleFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
