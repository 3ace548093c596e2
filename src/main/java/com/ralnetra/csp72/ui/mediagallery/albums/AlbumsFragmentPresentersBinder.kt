package com.ralnetra.csp72.ui.mediagallery.albums

import com.ralnetra.csp72.presentation.mediagallery.albums.AlbumsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy uses this binder to create AlbumsFragment's presenter and assign it.
 */
class `AlbumsFragment$$PresentersBinder` : moxy.PresenterBinder<AlbumsFragment>() {

    inner class PresenterBinder :
        PresenterField<AlbumsFragment>("presenter", null, AlbumsPresenter::class.java) {

        override fun bind(targetView: AlbumsFragment, delegated: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an AlbumsPresenter.
            targetView.presenter = delegated as AlbumsPresenter
        }

        override fun providePresenter(targetView: AlbumsFragment): MvpPresenter<*> {
            return targetView.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in AlbumsFragment>> =
        arrayListOf<PresenterField<in AlbumsFragment>>(PresenterBinder())
}
