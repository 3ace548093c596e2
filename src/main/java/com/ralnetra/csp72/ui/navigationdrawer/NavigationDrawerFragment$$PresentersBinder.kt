/*
 * Tells Moxy how to create the presenter of NavigationDrawerFragment and how to assign it. It
 * returns one PresenterField for the field named "presenter" with a null tag. New instances come
 * from the fragment's providePresenter, and bind writes the result back into the fragment.
 */
package com.ralnetra.csp72.ui.navigationdrawer

import com.ralnetra.csp72.presentation.navigationdrawer.NavigationDrawerPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NavigationDrawerFragment$$PresentersBinder` : moxy.PresenterBinder<NavigationDrawerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NavigationDrawerFragment>> {
        val presenters = ArrayList<PresenterField<in NavigationDrawerFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<NavigationDrawerFragment>(
        "presenter",
        null,
        NavigationDrawerPresenter::class.java
    ) {
        override fun bind(fragment: NavigationDrawerFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter of another type.
            fragment.presenter = presenter as NavigationDrawerPresenter
        }

        override fun providePresenter(fragment: NavigationDrawerFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
