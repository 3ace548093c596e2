/*
 * Links Moxy to PhonesFragment's presenter field. getPresenterFields returns one PresenterField
 * named "presenter" for PhonesPresenter. Its providePresenter asks the fragment for an instance,
 * and bind stores that instance back into fragment.presenter.
 */
package com.ralnetra.csp72.ui.phones

import com.ralnetra.csp72.presentation.phones.PhonesPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PhonesFragment$$PresentersBinder` : moxy.PresenterBinder<PhonesFragment>() {

    class PresenterBinder : moxy.presenter.PresenterField<PhonesFragment>(
            "presenter",
            null,
            PhonesPresenter::class.java
    ) {
        override fun bind(fragment: PhonesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes anything other than a
            // PhonesPresenter.
            fragment.presenter = presenter as PhonesPresenter
        }

        override fun providePresenter(fragment: PhonesFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PhonesFragment>> {
        return mutableListOf<moxy.presenter.PresenterField<in PhonesFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
