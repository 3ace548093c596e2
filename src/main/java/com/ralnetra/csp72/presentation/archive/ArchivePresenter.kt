/*
 * Pages through the event archive. The first page is loaded on first attach with loadData. Later
 * pages are fetched on demand with accumulateData. Each call also passes a flag saying whether the
 * last page has been reached. The page counters are shared between both loads and always take
 * their values from the response's meta block. Clicking an event stores its id in the shared
 * holder and then opens the country games screen.
 */
package com.ralnetra.csp72.presentation.archive

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import com.ralnetra.csp72.util.IGlobalNavigation
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class ArchivePresenter(
    private val drawer: IGlobalNavigation,
    private val router: Router,
    private val repository: IEventRepository,
    private val errorHandler: ErrorHandler,
    private val eventIdHolder: IEventIdHolder,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<ArchiveView>() {

    /**
     * Holds the page most recently requested or received, starting from 1.
     */
    private var currentPage: Int = 1
    /**
     * Starts equal to currentPage, so loadMoreEvents does nothing until the first response sets
     * the real last page.
     */
    private var lastPage: Int = 1


    fun openDrawer() {
        drawer.open()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        repository.getEventList(currentPage)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                currentPage = it.meta.currentPage
                lastPage = it.meta.lastPage
                // The flag is true when the server's current page equals its last page, for
                // example page 3 of 3.
                viewState.loadData(it.items, currentPage == lastPage)
            }, { errorHandler.proceed(it) })
            .untilDestroy()


    }

    fun loadMoreEvents() {
        // When currentPage and lastPage are both 1, there is no next page to fetch.
        if (currentPage != lastPage) {
            // The counter is advanced before the request, so with currentPage 2 and lastPage 5 the
            // request asks for page 3.
            currentPage++
            repository.getEventList(currentPage)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    currentPage = it.meta.currentPage
                    lastPage = it.meta.lastPage
                    viewState.accumulateData(it.items, currentPage == lastPage)
                }, {
                    // On failure the counter goes back, for example from 3 to 2, so the next call
                    // asks for page 3 again.
                    currentPage--
                    errorHandler.proceed(it)
                })
                .untilDestroy()
        }
    }

    fun onEventClicked(event: EventItem) {
        // An event without an id is ignored, and navigation happens only after the id is stored.
        event.id?.let {
            eventIdHolder.setId(it)
            router.navigateTo(Screens.CountryGames)
        }
    }

}
