/*
 * Lets Moxy create AlbumsFragment's presenter and store it. It exposes one field binder: Moxy gets
 * the presenter through the fragment's providePresenter and then hands it back through bind.
 */
package com.ralnetra.csp72.ui.mediagallery.albums

import com.ralnetra.csp72.presentation.mediagallery.albums.AlbumsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AlbumsFragment$$PresentersBinder` : moxy.PresenterBinder<AlbumsFragment>() {

    inner class PresenterBinder :
        PresenterField<AlbumsFragment>("presenter", null, AlbumsPresenter::class.java) {

        override fun bind(target: AlbumsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only returns an AlbumsPresenter.
            target.presenter = presenter as AlbumsPresenter
        }

        override fun providePresenter(target: AlbumsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<in AlbumsFragment>> =
        arrayListOf<PresenterField<in AlbumsFragment>>(PresenterBinder())
}
