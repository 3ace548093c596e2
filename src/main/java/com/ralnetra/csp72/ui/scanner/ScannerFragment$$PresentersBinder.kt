/*
 * Links Moxy to ScannerFragment's presenter field. getPresenterFields returns one PresenterField
 * named "presenter" for ScannerPresenter. Its providePresenter asks the fragment for an instance,
 * and bind stores that instance back into fragment.presenter.
 */
package com.ralnetra.csp72.ui.scanner

import com.ralnetra.csp72.presentation.scanner.ScannerPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ScannerFragment$$PresentersBinder` : moxy.PresenterBinder<ScannerFragment>() {

    class PresenterBinder : moxy.presenter.PresenterField<ScannerFragment>(
            "presenter",
            null,
            ScannerPresenter::class.java
    ) {
        override fun bind(fragment: ScannerFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes anything other than a
            // ScannerPresenter.
            fragment.presenter = presenter as ScannerPresenter
        }

        override fun providePresenter(fragment: ScannerFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ScannerFragment>> {
        return mutableListOf<moxy.presenter.PresenterField<in ScannerFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
