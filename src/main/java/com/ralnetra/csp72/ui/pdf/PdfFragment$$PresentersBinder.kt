/*
 * Connects PdfFragment to Moxy: the single listed field asks the fragment for a PdfPresenter
 * through providePresenter, then bind writes the presenter Moxy hands back into the fragment's
 * presenter property.
 */
package com.ralnetra.csp72.ui.pdf

import com.ralnetra.csp72.presentation.invite.PdfPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PdfFragment$$PresentersBinder` : moxy.PresenterBinder<PdfFragment>() {

    inner class PresenterBinder : PresenterField<PdfFragment>("presenter",null, PdfPresenter::class.java) {
        override fun bind(fragment: PdfFragment?, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy supplies any presenter of another type.
            fragment!!.presenter = presenter as PdfPresenter
        }

        override fun providePresenter(fragment: PdfFragment?): MvpPresenter<*> {
            return fragment!!.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PdfFragment>> {
        return ArrayList<PresenterField<in PdfFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
