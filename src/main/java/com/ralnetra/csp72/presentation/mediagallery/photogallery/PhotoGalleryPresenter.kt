/*
 * Presenter for the photos of one album: loadPhotos fetches them by album id and binds them to the
 * view, and the other methods forward navigation to the Cicerone router.
 */
package com.ralnetra.csp72.presentation.mediagallery.photogallery

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.mediagallery.PhotoItem
import com.ralnetra.csp72.model.repository.mediagallery.photo.IPhotosRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import kotlin.Pair
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class PhotoGalleryPresenter(
    private val router: Router,
    private val repository: IPhotosRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<PhotoGalleryView>() {

    fun loadPhotos(id: Int) {
        super.onFirstViewAttach()

        // subscribeOn makes the fetch run on io regardless of its place in the chain; observeOn
        // delivers the list and any error on ui.
        val disposable = repository.getAllPhotosForAlbum(id)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { list -> viewState.bindData(list) },
                { error -> errorHandler.proceed(error) }
            )

        untilDestroy(disposable)
    }

    fun onPhotoClicked(data: Pair<List<PhotoItem>, Int>) {
        // The pair is passed to the PhotoViewer screen unchanged.
        router.navigateTo(Screens.PhotoViewer(data))
    }

    fun onBackPressed() {
        router.exit()
    }
}
