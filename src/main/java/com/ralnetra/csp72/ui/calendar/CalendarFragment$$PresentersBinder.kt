/*
 * Connects CalendarFragment to Moxy's presenter handling for its one presenter field, "presenter",
 * which has a null tag and type CalendarPresenter. Moxy gets the instance from providePresenter,
 * which defers to the fragment, and then bind stores it into fragment.presenter.
 */
package com.ralnetra.csp72.ui.calendar

import com.ralnetra.csp72.presentation.calendar.CalendarPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CalendarFragment$$PresentersBinder` : moxy.PresenterBinder<CalendarFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CalendarFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CalendarFragment>(
        "presenter",
        null,
        CalendarPresenter::class.java
    ) {

        override fun bind(fragment: CalendarFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with CalendarPresenter as its
            // presenter class.
            fragment.presenter = presenter as CalendarPresenter
        }

        override fun providePresenter(fragment: CalendarFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
