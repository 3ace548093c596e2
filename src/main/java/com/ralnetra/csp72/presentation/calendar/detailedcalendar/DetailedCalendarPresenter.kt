/*
 * Shows one calendar entry: requestCalendarItem loads it by id on the IO scheduler and hands it to
 * the view on the UI scheduler. Document clicks and back presses go through the Cicerone router.
 */
package com.ralnetra.csp72.presentation.calendar.detailedcalendar

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import com.ralnetra.csp72.model.repository.calendar.ICalendarRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class DetailedCalendarPresenter(
    private val router: Router,
    private val repository: ICalendarRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<DetailedCalendarView>() {

    /**
     * Each call starts a new request; all of them are disposed with the presenter, and a failure
     * goes only to the ErrorHandler.
     */
    fun requestCalendarItem(id: Int) {
        repository.getCalendarById(id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ viewState.initUi(it) }, { errorHandler.proceed(it) })
            .untilDestroy()
    }

    fun onDocumentClicked(item: PdfItem) {
        router.navigateTo(Screens.Pdf(null, item.path))
    }

    fun onBackPressed() {
        router.exit()
    }
}
