/*
 * Moxy binder for InfoForGuestsFragment: getPresenterFields lists one field, whose binder gets the
 * presenter from the fragment's providePresenter and assigns it to the fragment's presenter field.
 */
package com.ralnetra.csp72.ui.info_for_guests

import com.ralnetra.csp72.presentation.info_for_guests.InfoForGuestsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InfoForGuestsFragment$$PresentersBinder` :
    moxy.PresenterBinder<InfoForGuestsFragment>() {
  /**
   * Binds the field named "presenter"; the cast holds because providePresenter returns
   * InfoForGuestsPresenter.
   */
  class PresenterBinder :
      PresenterField<InfoForGuestsFragment>(
          "presenter", null, InfoForGuestsPresenter::class.java) {
    override fun bind(target: InfoForGuestsFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as InfoForGuestsPresenter
    }
    /**
     * Moxy calls this only when it has no stored presenter for this field to reuse.
     */
    override fun providePresenter(delegateTarget: InfoForGuestsFragment): MvpPresenter<*> {
      return delegateTarget.providePresenter()
    }
  }
  override fun getPresenterFields():
      MutableList<PresenterField<in InfoForGuestsFragment>> {
    // Capacity matches the single field.
    val presenters =
        ArrayList<PresenterField<in InfoForGuestsFragment>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }
}
