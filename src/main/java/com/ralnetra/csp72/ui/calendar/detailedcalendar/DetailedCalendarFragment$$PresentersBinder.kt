/*
 * Supplies Moxy with the single presenter field of DetailedCalendarFragment. The presenter is
 * created through the fragment's own providePresenter, and the resulting instance is written back
 * into the fragment's presenter property.
 */
package com.ralnetra.csp72.ui.calendar.detailedcalendar

import com.ralnetra.csp72.presentation.calendar.detailedcalendar.DetailedCalendarPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DetailedCalendarFragment$$PresentersBinder` : moxy.PresenterBinder<DetailedCalendarFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DetailedCalendarFragment>> =
        mutableListOf(
            PresenterBinder()
        )

    inner class PresenterBinder : PresenterField<DetailedCalendarFragment>(
        "presenter",
        null,
        DetailedCalendarPresenter::class.java
    ) {
        override fun bind(target: DetailedCalendarFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DetailedCalendarPresenter
        }

        override fun providePresenter(target: DetailedCalendarFragment): MvpPresenter<*> = target.providePresenter()
    }
}
