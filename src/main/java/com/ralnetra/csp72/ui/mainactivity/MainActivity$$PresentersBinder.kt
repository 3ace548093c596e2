/*
 * Ties MainActivity's presenter field to Moxy: one field is listed, its presenter is built through
 * MainActivity.providePresenter, and bind stores the result in the activity.
 */
package com.ralnetra.csp72.ui.mainactivity

import com.ralnetra.csp72.presentation.mainactivity.MainActivityPresenter
import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

@Suppress("DEPRECATION")
class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {
    override fun getPresenterFields()
            = ArrayList<PresenterField<in MainActivity>>(1).apply { add(PresenterBinder()) }

    inner class PresenterBinder : PresenterField<MainActivity>("presenter", null, MainActivityPresenter::class.java) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the instance made by providePresenter; any
            // other presenter type throws ClassCastException.
            target.presenter = presenter as MainActivityPresenter
        }

        override fun providePresenter(delegateTarget: MainActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }
}
