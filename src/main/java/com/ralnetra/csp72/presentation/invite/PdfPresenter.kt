/*
 * Presenter for a PDF screen that works out which document to show and hands its path to the view.
 * requestPdf uses a ready path if one is given. Otherwise it loads the information PDF for the
 * current event id off the ui thread and delivers the result on the ui scheduler, tied to the
 * presenter's life by untilDestroy. Download errors go to the shared ErrorHandler.
 */
package com.ralnetra.csp72.presentation.invite

import com.ralnetra.csp72.model.entity.remote.ApiError
import com.ralnetra.csp72.model.entity.remote.WrongResponseException
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.result.IPdfRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import com.ralnetra.csp72.util.PdfTemporarySolution
import io.reactivex.Single
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class PdfPresenter(
    private val router: Router,
    private val repository: IPdfRepository,
    private val schedulers: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler,
) : BasePresenter<PdfView>() {

    fun onBackPressed() = router.exit()

    fun requestPdf(
        type: String? = null,
        path: String? = null,
        errorMessage: String
    ) {
        // A supplied path wins over type: when both are given, no request is made.
        if (path != null) {
            viewState.informationLoaded(path)
        } else if (type != null) {
            // Only the information type is loaded; any other type fails with an ApiError carrying
            // errorMessage, and a null event id falls through the elvis to WrongResponseException.
            val result: Single<PdfItem> = if (type == PdfTemporarySolution.INFORMATION.type) {
                eventIdHolder.getId()?.let { repository.getInformation(it) }
            } else {
                Single.error(ApiError(null, errorMessage))
            } ?: Single.error(WrongResponseException())
            val disposable = result
                .observeOn(schedulers.ui())
                .subscribeOn(schedulers.io())
                .subscribe({ item -> item.path?.let { viewState.informationLoaded(it) } },
                    { viewState.onError() })
            untilDestroy(disposable)
        } else {
            viewState.onError()
        }
    }

    fun onActionMenuSelected() = viewState.showActionDialog()

    fun onDownloadError(e: Exception) = errorHandler.proceed(e)


}
