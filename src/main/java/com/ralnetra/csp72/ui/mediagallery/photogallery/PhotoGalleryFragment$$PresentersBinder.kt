/*
 * Connects PhotoGalleryFragment to Moxy through one presenter field named "presenter" of type
 * PhotoGalleryPresenter. Moxy gets the instance from the fragment's own providePresenter, then
 * bind writes it into the fragment's lateinit presenter field.
 */
package com.ralnetra.csp72.ui.mediagallery.photogallery

class `PhotoGalleryFragment$$PresentersBinder` : moxy.PresenterBinder<PhotoGalleryFragment>() {
    override fun getPresenterFields(): List<moxy.presenter.PresenterField<in com.ralnetra.csp72.ui.mediagallery.photogallery.PhotoGalleryFragment>> = listOf(PresenterBinder())
    inner class PresenterBinder : moxy.presenter.PresenterField<com.ralnetra.csp72.ui.mediagallery.photogallery.PhotoGalleryFragment>(
        "presenter",
        null,
        com.ralnetra.csp72.presentation.mediagallery.photogallery.PhotoGalleryPresenter::class.java
        ) {

        override fun bind(target: com.ralnetra.csp72.ui.mediagallery.photogallery.PhotoGalleryFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as com.ralnetra.csp72.presentation.mediagallery.photogallery.PhotoGalleryPresenter
        }

        override fun providePresenter(target: com.ralnetra.csp72.ui.mediagallery.photogallery.PhotoGalleryFragment): moxy.MvpPresenter<*> = target.providePresenter()
    }
}
