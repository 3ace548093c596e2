/*
 * Pages through the news of the event whose id eventIdHolder holds. onFirstViewAttach requests the
 * first page and sends it with loadData. loadMoreNews then requests the next page and sends it
 * with accumulateData. Each response's meta resets currentPage and lastPage, and their equality
 * becomes the isLastPage flag. If no event id is held, no request is made.
 */
package com.ralnetra.csp72.presentation.newslist

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.news.News
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class NewsListPresenter(
    private val router: Router,
    private val repository: INewsRepository,
    private val errorHandler: ErrorHandler,
    private val schedulersProvider: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder
) : BasePresenter<NewsListView>() {

    /**
     * Both start at 1, so the first request asks for page 1 and loadMoreNews does nothing until a
     * response arrives.
     */
    private var currentPage: Int = 1
    private var lastPage: Int = 1

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        eventIdHolder.getId()?.let { eventId ->
            untilDestroy(
                repository.getNewsList(eventId, currentPage)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({
                        // The server's page numbers replace the local ones; e.g. meta 2 of 5 gives
                        // isLastPage false.
                        currentPage = it.meta.currentPage
                        lastPage = it.meta.lastPage

                        viewState.loadData(it.items, currentPage == lastPage)
                    }, errorHandler::proceed)
            )
        }
    }

    fun loadMoreNews() {
        // Stops once the pages match; e.g. after meta reports page 3 of 3, no request goes out.
        if (currentPage != lastPage) eventIdHolder.getId()?.let { eventId ->
            untilDestroy(
                repository.getNewsList(eventId, ++currentPage)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe({
                        currentPage = it.meta.currentPage
                        lastPage = it.meta.lastPage

                        viewState.accumulateData(it.items, currentPage == lastPage)
                    }, {
                        // Undoing the bump lets the next call ask for the same page again.
                        currentPage--
                        errorHandler.proceed(it)
                    })
            )
        }
    }

    fun onNewsClicked(news: News) {
        // news.id must be non-null: the !! throws otherwise.
        router.navigateTo(Screens.News(news.id!!))
    }

    fun onBackPressed() {
        router.exit()
    }
}
