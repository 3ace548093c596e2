/*
 * Drives a PDF list screen. requestData loads PDF items for the held event id and a location. It
 * fetches on the io scheduler and delivers the list to the view on the ui scheduler, and failures
 * go to the error handler. Clicks either navigate to a PDF screen through the Cicerone router or
 * open an external link through the link router, and back exits the screen. Each subscription is
 * tied to the presenter's lifetime through untilDestroy.
 */
package com.ralnetra.csp72.presentation.pdflist

import android.net.Uri
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.pdflist.IPdfListRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class PdfListPresenter(private val router: Router, private val eventIdHolder: IEventIdHolder, private val repository: IPdfListRepository,
    private val schedulers: SchedulersProvider, private val errorHandler: ErrorHandler, private val linkRouter: ILinkRouter,
    private val eventRepository: IEventRepository)
    : BasePresenter<PdfListView>() {
    fun requestData(url: String?) {
        // Nothing loads when either the held event id or the url is null, and no error is reported
        // in that case.
        eventIdHolder.getId()?.let { id ->
            url?.let { location ->
                val disposable = repository.getPdf(location, id)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                                { list -> viewState.loadData(list) },
                                { errorHandler.proceed(it) }
                        )
                untilDestroy(disposable)
            }
        }
    }

    fun onPdfClicked(url: String?, type: String?) {
        router.navigateTo(Screens.Pdf(type, url))
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onGlobeClicked(link: String?) {
        link?.let { li ->
            linkRouter.loadLink(Uri.parse(li))
        }
    }
}
