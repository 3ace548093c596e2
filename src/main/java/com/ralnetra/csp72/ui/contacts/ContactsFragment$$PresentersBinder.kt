/*
 * Moxy binder for ContactsFragment's one presenter field: Moxy gets the presenter from the
 * fragment's providePresenter, then assigns it to the fragment's presenter field.
 */
package com.ralnetra.csp72.ui.contacts

import com.ralnetra.csp72.presentation.contacts.ContactsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContactsFragment$$PresentersBinder` : moxy.PresenterBinder<ContactsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ContactsFragment>> =
        mutableListOf(
            PresenterBinder()
        )

    inner class PresenterBinder : PresenterField<ContactsFragment>(
        "presenter",
        null,
        ContactsPresenter::class.java
    ) {
        override fun bind(target: ContactsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a ContactsPresenter.
            target.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(target: ContactsFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
