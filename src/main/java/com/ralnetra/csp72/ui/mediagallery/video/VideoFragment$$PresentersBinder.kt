/*
 * Tells Moxy that VideoFragment has one presenter field, "presenter", of type VideoPresenter, with
 * a null tag. Moxy gets the instance from the fragment's providePresenter and then hands it back
 * through bind, which stores it on the fragment.
 */
package com.ralnetra.csp72.ui.mediagallery.video

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `VideoFragment$$PresentersBinder` : moxy.PresenterBinder<VideoFragment>() {


    override fun getPresenterFields(): MutableList<PresenterField<in VideoFragment>> {
        return mutableListOf(
                PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<VideoFragment>(
            "presenter",
            null,
            com.ralnetra.csp72.presentation.mediagallery.videos.VideoPresenter::class.java
    ) {
        override fun bind(target: VideoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a VideoPresenter.
            target.presenter = presenter as com.ralnetra.csp72.presentation.mediagallery.videos.VideoPresenter
        }

        override fun providePresenter(delegateProvider: VideoFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }

}
