/*
 * Loads the contact list once, on the first view attach, running the request on the IO scheduler
 * and delivering it on the UI scheduler. On success the view receives the list; on failure the
 * error goes to the ErrorHandler.
 */
package com.ralnetra.csp72.presentation.contacts

import com.ralnetra.csp72.model.repository.contacts.IContactsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState

@InjectViewState
class ContactsPresenter(
    private val repository: IContactsRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<ContactsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The loading state stops whether the list arrives or the request fails.
        repository.getContacts()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { list ->
                    viewState.loadContacts(list)
                    viewState.stopLoading()
                },
                {
                    // A failure sends no list, so the view keeps whatever rows it already shows.
                    errorHandler.proceed(it)
                    viewState.stopLoading()
                }
            )
            .untilDestroy()
    }
}
