/*
 * Tells Moxy how to fill PdfListFragment's presenter field: one PresenterField named "presenter"
 * of type PdfListPresenter, created by the fragment's providePresenter and assigned back by bind.
 */
package com.ralnetra.csp72.ui.pdflist

import com.ralnetra.csp72.presentation.pdflist.PdfListPresenter

class `PdfListFragment$$PresentersBinder` : moxy.PresenterBinder<PdfListFragment>() {
    override fun getPresenterFields(): List<moxy.presenter.PresenterField<PdfListFragment>> {
        val presenterFields =
            ArrayList<moxy.presenter.PresenterField<PdfListFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder :
        moxy.presenter.PresenterField<PdfListFragment>(
            "presenter",
            null,
            PdfListPresenter::class.java
        ) {
        override fun bind(
            target: PdfListFragment,
            presenter: moxy.MvpPresenter<*>
        ) {
            // The cast is needed because Moxy passes the base MvpPresenter type.
            target.presenter = presenter as PdfListPresenter
        }

        override fun providePresenter(delegateOnly: PdfListFragment): moxy.MvpPresenter<*> {
            // Creation is delegated to the fragment, so Koin supplies the instance.
            return delegateOnly.providePresenter()
        }
    }

}
