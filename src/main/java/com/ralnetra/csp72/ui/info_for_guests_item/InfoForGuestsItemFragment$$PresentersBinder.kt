/*
 * Lets Moxy supply and attach the fragment's single presenter. getPresenterFields returns one
 * PresenterField for the field named "presenter" with a null tag. Through that field,
 * providePresenter asks the fragment to create the instance, and bind writes the instance Moxy
 * holds back into the fragment's presenter property.
 */
package com.ralnetra.csp72.ui.info_for_guests_item

import moxy.MvpPresenter

open class `InfoForGuestsItemFragment$$PresentersBinder` : moxy.PresenterBinder<com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment>> {
        // The capacity of 1 matches the one presenter field the fragment declares.
        val presenters = ArrayList<moxy.presenter.PresenterField<in com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment>("presenter", null, com.ralnetra.csp72.presentation.info_for_guests_item.InfoForGuestsItemPresenter::class.java) {
        override fun bind(target: com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the instance Moxy hands back is not an
            // InfoForGuestsItemPresenter.
            target.presenter = presenter as com.ralnetra.csp72.presentation.info_for_guests_item.InfoForGuestsItemPresenter
        }

        override fun providePresenter(target: com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }
}
