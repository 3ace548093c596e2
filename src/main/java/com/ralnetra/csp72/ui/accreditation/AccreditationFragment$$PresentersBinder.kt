/*
 * Lets Moxy fill the fragment's presenter field. It reports one presenter field, gets the instance
 * through the fragment's providePresenter, and hands it back through bind.
 */
package com.ralnetra.csp72.ui.accreditation

import com.ralnetra.csp72.presentation.accreditation.AccreditationPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AccreditationFragment$$PresentersBinder` : moxy.PresenterBinder<AccreditationFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<in AccreditationFragment>> {
    return mutableListOf<PresenterField<in AccreditationFragment>>(
      PresenterBinder()
    )
  }

  /**
   * Declares the field named "presenter", with a null tag, typed as AccreditationPresenter.
   */
  inner class PresenterBinder : PresenterField<AccreditationFragment>(
    "presenter",
    null,
    AccreditationPresenter::class.java
  ) {
    override fun bind(target: AccreditationFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter for this field returns an AccreditationPresenter.
      target.presenter = presenter as AccreditationPresenter
    }

    override fun providePresenter(target: AccreditationFragment): MvpPresenter<*> = target.providePresenter()
  }
}
