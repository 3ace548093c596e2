/*
 * Tells Moxy how to fill ArchiveFragment's presenter field. getPresenterFields returns a single
 * PresenterField named "presenter". That field obtains the instance from the fragment's own
 * providePresenter and stores it back in fragment.presenter through bind.
 */
package com.ralnetra.csp72.ui.archive

import com.ralnetra.csp72.presentation.archive.ArchivePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ArchiveFragment$$PresentersBinder` : moxy.PresenterBinder<ArchiveFragment>() {
    
    override fun getPresenterFields(): MutableList<PresenterField<in ArchiveFragment>> {
        val presenters: MutableList<PresenterField<in ArchiveFragment>> = ArrayList(
            1
        )
        presenters.add(PresenterBinder())
        return presenters
    }
    
    inner class PresenterBinder : moxy.presenter.PresenterField<ArchiveFragment>(
        "presenter",
        null,
        ArchivePresenter::class.java
    ) {
        
        override fun bind(
            fragment: ArchiveFragment,
            presenter: MvpPresenter<*>
        ) {
            // Throws ClassCastException if the presenter handed in for this field is not an
            // ArchivePresenter.
            fragment.presenter = presenter as ArchivePresenter
        }
        
        override fun providePresenter(fragment: ArchiveFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
