/*
 * Loads the excursions of the current event once, when the first view attaches, and sends the list
 * to the view. Clicks and back presses go straight to the Cicerone router.
 */
package com.ralnetra.csp72.presentation.excursion

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.excursions.IExcursionsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class ExcursionPresenter(
    private val router: Router,
    private val repository: IExcursionsRepository,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler,
    private val schedulers: SchedulersProvider
) : BasePresenter<ExcursionsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without a stored event id no request is made, so the view never receives data. The list
        // call subscribes on the io scheduler and delivers on the ui scheduler.
        eventIdHolder.getId()?.toInt()?.let { eventId ->
            repository.getAllExcursions(eventId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ viewState.bindData(it) }, { errorHandler.proceed(it) })
                .untilDestroy()
        }
    }

    fun onExcursionClicked(item: ExcursionItem) = router.navigateTo(Screens.DetailedExcursion(item))

    fun onBackPressed() = router.exit()
}
