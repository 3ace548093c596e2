/*
 * Drives the album list: on first view attach it loads the albums for the held event id and pushes
 * them to the view, and it routes back and album-click actions to the Cicerone router.
 */
package com.ralnetra.csp72.presentation.mediagallery.albums

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.mediagallery.AlbumItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.mediagallery.album.IAlbumsRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class AlbumsPresenter(
    private val router: Router,
    private val repository: IAlbumsRepository,
    private val schedulers: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler
) : BasePresenter<AlbumsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()


        // If the holder has no id, nothing is loaded and the view never receives bindData.
        eventIdHolder.getId()?.toInt()?.let {
            // Loading runs on the io scheduler; results and errors arrive on the ui scheduler,
            // with errors going to errorHandler.
            val disposable = repository.loadAllAlbums(it)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { albumItem -> viewState.bindData(albumItem) },
                    { error -> errorHandler.proceed(error) }
                )

            untilDestroy(disposable)
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onAlbumClicked(album: AlbumItem) {
        router.navigateTo(Screens.PhotoGallery(album))
    }

}
