/*
 * Loads phone groups for an event id, shows them in the view, and asks the view to dial a number
 * when an item is clicked. Loading runs on the io scheduler and results arrive on the ui
 * scheduler. Loading errors, and errors the view passes to onError, go to the shared error
 * handler.
 */
package com.ralnetra.csp72.presentation.phones

import com.ralnetra.csp72.model.repository.phones.IPhonesRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class PhonesPresenter(
    private val router: Router,
    private val repository: IPhonesRepository,
    private val schedulersProvider: SchedulersProvider,
    private val errorHandler: ErrorHandler
)
    : BasePresenter<PhonesView>() {

    fun getPhones(eventId: String){
        untilDestroy(
            repository.getPhones(eventId)
                .observeOn(schedulersProvider.ui())
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    viewState.loadPhones(it)
                }, {
                    errorHandler.proceed(it)
                }))
    }

    fun onPhoneItemClicked(phone: String) {
        // callNumber has a skip strategy, so a click made while no view is attached is dropped.
        viewState.callNumber(phone)
    }

    fun onError(error: Throwable){
        errorHandler.proceed(error)
    }

    fun onBackPressed() {
        router.exit()
    }
}
