/*
 * Tells Moxy how to fill the fragment's presenter field through one PresenterField, named
 * "presenter" with a null tag and typed to PartnersItemPresenter. Moxy calls providePresenter to
 * get an instance and bind to assign it to the fragment.
 */
package com.ralnetra.csp72.ui.partners_item

import com.ralnetra.csp72.presentation.partners_item.PartnersItemPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy presenter binder for [PartnersItemFragment]
 */
class `PartnersItemFragment$$PresentersBinder` : PresenterBinder<PartnersItemFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in PartnersItemFragment>> =
		mutableListOf<PresenterField<in PartnersItemFragment>>(
			PresenterBinder()
		)

	inner class PresenterBinder : PresenterField<PartnersItemFragment>(
		"presenter",
		null,
		PartnersItemPresenter::class.java
	) {

		override fun bind(target: PartnersItemFragment, presenter: MvpPresenter<*>?) {
			// The cast throws if Moxy hands over any other presenter type.
			target.presenter = presenter as PartnersItemPresenter
		}

		override fun providePresenter(delegateTarget: PartnersItemFragment): MvpPresenter<*> {
			return delegateTarget.providePresenter()
		}
	}
}
