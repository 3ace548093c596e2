/*
 * Lets Moxy create PartnersFragment's presenter through the fragment's own providePresenter and
 * assign it to the fragment's presenter property. This is the only presenter field listed for that
 * fragment.
 */
package com.ralnetra.csp72.ui.partners

import com.ralnetra.csp72.presentation.partners.PartnersPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PartnersFragment$$PresentersBinder` : moxy.PresenterBinder<PartnersFragment>() {


    inner class PresenterBinder :
        PresenterField<PartnersFragment>(
            "presenter",
            null,
            PartnersPresenter::class.java

        ) {

        override fun bind(target: PartnersFragment, presenter: MvpPresenter<*>) {
            // The cast matches the type that providePresenter, below, returns from the fragment.
            target.presenter = presenter as PartnersPresenter
        }

        override fun providePresenter(target: PartnersFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }


    override fun getPresenterFields() =
        mutableListOf<PresenterField<in PartnersFragment>>().apply {
            add(PresenterBinder())
        }
}
