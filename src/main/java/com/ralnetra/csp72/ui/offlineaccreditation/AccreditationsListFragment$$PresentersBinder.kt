/*
 * Connects AccreditationsListFragment to Moxy's presenter handling. It exposes one presenter field
 * whose instance comes from the fragment's providePresenter and is then written back into the
 * fragment's presenter property.
 */
package com.ralnetra.csp72.ui.offlineaccreditation

import com.ralnetra.csp72.presentation.offlineaccreditation.AccreditationsListPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AccreditationsListFragment$$PresentersBinder` :
    moxy.PresenterBinder<AccreditationsListFragment>() {


    inner class PresenterBinder :
        PresenterField<AccreditationsListFragment>(
            "presenter",
            null,
            AccreditationsListPresenter::class.java

        ) {

        override fun bind(target: AccreditationsListFragment, presenter: MvpPresenter<*>) {
            // The cast matches the type that providePresenter, below, returns from the fragment.
            target.presenter = presenter as AccreditationsListPresenter
        }

        override fun providePresenter(target: AccreditationsListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }


    override fun getPresenterFields() =
        mutableListOf<PresenterField<in AccreditationsListFragment>>().apply {
            add(PresenterBinder())
        }
}
