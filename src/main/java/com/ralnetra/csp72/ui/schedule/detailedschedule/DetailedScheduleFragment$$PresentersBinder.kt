/*
 * A Moxy presenter binder for the detailed schedule fragment with one presenter field: it obtains
 * the presenter by calling the fragment's providePresenter and then stores it in the fragment's
 * presenter property.
 */
package com.ralnetra.csp72.ui.schedule.detailedschedule

import com.ralnetra.csp72.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DetailedScheduleFragment$$PresentersBinder` : moxy.PresenterBinder<DetailedScheduleFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DetailedScheduleFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val result = ArrayList<PresenterField<in DetailedScheduleFragment>>(1)
        result.add(PresenterBinder())
        return result
    }

    /**
     * The field is identified by the name "presenter" and by the presenter class. The null second
     * argument is passed unchanged to the base constructor.
     */
    inner class PresenterBinder : PresenterField<DetailedScheduleFragment>(
        "presenter", null, DetailedSchedulePresenter::class.java
    ) {

        override fun bind(target: DetailedScheduleFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns a DetailedSchedulePresenter.
            target.presenter = presenter as DetailedSchedulePresenter
        }

        override fun providePresenter(delegateTarget: DetailedScheduleFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
