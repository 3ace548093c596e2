/*
 * Drives the accreditation screen by running repository requests on the io scheduler and handing
 * their results to the view on the ui scheduler. The screen starts in the loading state. A barcode
 * check clears that state once it succeeds. Deleting an accreditation replaces the navigation root
 * on success. Failures go through the error handler. Each subscription is tied to the presenter's
 * lifetime through untilDestroy.
 */
package com.ralnetra.csp72.presentation.accreditation

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.repository.accreditation.IAccreditationRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class AccreditationPresenter(
    private val router: Router,
    private val repository: IAccreditationRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<AccreditationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The view stays in the loading state until checkBarcode gets an answer.
        viewState.isContentLoading(true)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onDeleteAccreditationClicked(barcode: String, id: String) {
        viewState.isContentLoading(true)

        repository.deleteAccreditation(barcode, id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe({
                // On success the loading state is not cleared, because the whole stack is replaced
                // with the country games screen.
                router.newRootScreen(Screens.CountryGames)
            }, {
                // Only the failure path turns loading off, so the user stays on this screen.
                viewState.isContentLoading(false)
                errorHandler.proceed(it)
            })
            .untilDestroy()
    }

    fun checkBarcode(barcode: String, id: String) {
        viewState.isContentLoading(true)
        repository.approveAccreditation(barcode, id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                viewState.onBarcodeApproved(it)
                viewState.isContentLoading(false)
            }, {
                // A failed check reports the error and leaves the screen instead of showing it
                // without data.
                errorHandler.proceed(it)
                router.exit()
            })
            .untilDestroy()
    }
}
