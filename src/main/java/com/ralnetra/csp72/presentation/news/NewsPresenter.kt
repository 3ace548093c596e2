/*
 * Loads one news item and handles navigation away from the news screen. getNews fetches on the io
 * scheduler and hands the result to the view on the ui scheduler, then rebuilds photosList from
 * the item's photos. onPhotoClicked passes that list to the photo viewer, so it only holds photos
 * after a successful load. Documents and back presses go straight to the router.
 */
package com.ralnetra.csp72.presentation.news

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.csp72.model.entity.remote.pdf.PdfItem
import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class NewsPresenter(
    private val router: Router,
    private val repository: INewsRepository,
    private val errorHandler: ErrorHandler,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<NewsView>() {

    /**
     * Photos of the last loaded item only; empty until a load succeeds.
     */
    private val photosList = mutableListOf<PhotoItem>()

    fun getNews(newsId: Int?) {
        // newsId must be non-null: the !! throws before any request is made.
        untilDestroy(
            repository.getNews(newsId!!)
                .observeOn(schedulersProvider.ui())
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    viewState.loadData(it)

                    // Clearing first keeps repeated loads from stacking the same photos twice.
                    photosList.clear()
                    // Photos without a path are dropped, so with paths [a, null, b] the list holds
                    // two items and positions differ from tidingPhotos.
                    photosList.addAll(it.tidingPhotos.orEmpty().filter { it.path != null }.map {
                        PhotoItem(photoUrl = it.path)
                    })
                }, errorHandler::proceed)
        )
    }

    fun onPhotoClicked(id: Int) {
        router.navigateTo(Screens.PhotoViewer(Pair(photosList, id)))
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onDocumentClicked(item: PdfItem) {
        router.navigateTo(Screens.Pdf(null, item.path))
    }

}
