/*
 * Connects CountryGamesFragment to its presenter for Moxy. getPresenterFields returns one field
 * descriptor, through which Moxy gets the instance from the fragment's providePresenter and then
 * hands it to bind, which stores it in the fragment's presenter property.
 */
package com.ralnetra.csp72.ui.countrygames

import com.ralnetra.csp72.presentation.countrygames.CountryGamesPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CountryGamesFragment$$PresentersBinder` : moxy.PresenterBinder<CountryGamesFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<in CountryGamesFragment>> {
		return mutableListOf<PresenterField<in CountryGamesFragment>>().apply {
			this += PresenterBinder()
		}
	}

	inner class PresenterBinder : PresenterField<CountryGamesFragment>(
        "presenter",
        null,
        CountryGamesPresenter::class.java
    ) {
		override fun bind(
            target: CountryGamesFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of any other type arrives here.
            target.presenter = presenter as CountryGamesPresenter
        }

		override fun providePresenter(target: CountryGamesFragment): MvpPresenter<*> {
            return target.providePresenter()
		}
	}
}
