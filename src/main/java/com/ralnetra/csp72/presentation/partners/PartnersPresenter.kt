/*
 * Loads the partner groups for an event, maps them to PartnerUi items and hands them to the view.
 * Failures go to the shared error handler. It also exits the screen on back.
 */
package com.ralnetra.csp72.presentation.partners

import com.ralnetra.csp72.model.entity.mappers.toPartnerUiList
import com.ralnetra.csp72.model.repository.partners.IPartnersRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class PartnersPresenter(
    private val router: Router,
    private val repository: IPartnersRepository,
    private val schedulersProvider: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<PartnersView>() {

    /**
     * Each call starts a new subscription that lasts until the presenter is destroyed, so calling
     * it again repeats the request and adds a second subscription.
     */
    fun onViewCreated(eventId: String) {
        repository.getPartnerGroups(eventId)
            .observeOn(schedulersProvider.ui())
            .subscribeOn(schedulersProvider.io())
            .subscribe({ partners ->
                viewState.loadPartners(partners.toPartnerUiList())
            },
                { error ->
                    errorHandler.proceed(error)
                }
            ).untilDestroy()
    }

    fun onError(error: Throwable) {
        errorHandler.proceed(error)
    }

    fun onBackPressed() {
        router.exit()
    }
}
