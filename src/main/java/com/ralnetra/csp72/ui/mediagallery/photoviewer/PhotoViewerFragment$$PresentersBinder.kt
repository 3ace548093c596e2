/*
 * Connects PhotoViewerFragment to Moxy through one presenter field named "presenter" of type
 * PhotoViewerPresenter. The instance comes from the fragment's providePresenter, and bind writes
 * it into the fragment's lateinit presenter field.
 */
package com.ralnetra.csp72.ui.mediagallery.photoviewer

class `PhotoViewerFragment$$PresentersBinder` : moxy.PresenterBinder<PhotoViewerFragment>() {
    override fun getPresenterFields(): List<moxy.presenter.PresenterField<in com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment>> = listOf(PresenterBinder())
    inner class PresenterBinder : moxy.presenter.PresenterField<com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment>(
        "presenter",
        null,
        com.ralnetra.csp72.presentation.mediagallery.photoviewer.PhotoViewerPresenter::class.java
        ) {

        override fun bind(target: com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast throws ClassCastException for a presenter of any other type.
            target.presenter = presenter as com.ralnetra.csp72.presentation.mediagallery.photoviewer.PhotoViewerPresenter
        }

        override fun providePresenter(target: com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment): moxy.MvpPresenter<*> = target.providePresenter()
    }
}
