/*
 * Ties MediaGalleryFragment's presenter field to Moxy: one field is listed, its presenter is made
 * by the fragment's providePresenter, and bind casts it and stores it in the fragment's lateinit
 * field.
 */
package com.ralnetra.csp72.ui.mediagallery

import com.ralnetra.csp72.presentation.mediagallery.MediaGalleryPresenter
import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

@Suppress("DEPRECATION")
class `MediaGalleryFragment$$PresentersBinder` : moxy.PresenterBinder<MediaGalleryFragment>() {
    override fun getPresenterFields() =
        ArrayList<PresenterField<in MediaGalleryFragment>>(1).apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<MediaGalleryFragment>(
        "presenter",
        null,
        MediaGalleryPresenter::class.java
    ) {
        override fun bind(target: MediaGalleryFragment, presenter: MvpPresenter<*>) {
            // A presenter of another type here would throw ClassCastException.
            target.presenter = presenter as MediaGalleryPresenter
        }

        override fun providePresenter(delegateTarget: MediaGalleryFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }
}
