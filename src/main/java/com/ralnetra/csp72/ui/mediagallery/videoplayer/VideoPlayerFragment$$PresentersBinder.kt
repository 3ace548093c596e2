/*
 * Tells Moxy that VideoPlayerFragment has one presenter field, "presenter", of type
 * VideoPlayerPresenter, with a null tag. Moxy creates the presenter by calling the fragment's
 * providePresenter, then assigns it back to the fragment's lateinit field through bind.
 */
package com.ralnetra.csp72.ui.mediagallery.videoplayer

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `VideoPlayerFragment$$PresentersBinder` : moxy.PresenterBinder<VideoPlayerFragment>() {


    override fun getPresenterFields(): MutableList<PresenterField<in VideoPlayerFragment>> {
        return mutableListOf(
                PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<VideoPlayerFragment>(
            "presenter",
            null,
            com.ralnetra.csp72.presentation.mediagallery.videoplayer.VideoPlayerPresenter::class.java
    ) {
        override fun bind(target: VideoPlayerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as com.ralnetra.csp72.presentation.mediagallery.videoplayer.VideoPlayerPresenter
        }

        override fun providePresenter(delegateProvider: VideoPlayerFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }

}
