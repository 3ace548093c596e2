/*
 * Drives the barcode scanner screen. On first attach it looks up the actual accreditation for the
 * stored event and, if one arrives, opens it without scanning; a barcode the view decodes reaches
 * onBarcodeDecoded instead. Both paths reset the Cicerone stack to CountryGames with an
 * Accreditation screen on top.
 */
package com.ralnetra.csp72.presentation.scanner

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import com.google.zxing.BarcodeFormat
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class ScannerPresenter(
    private val router: Router,
    private val db: AccreditationDao,
    private val eventIdHolder: IEventIdHolder,
    private val schedulers: SchedulersProvider
) : BasePresenter<ScannerView>() {

    override fun onFirstViewAttach() {

        super.onFirstViewAttach()

        // With no stored event id no lookup runs, and the screen waits for a scan.
        eventIdHolder.getId()?.let {
            db.getActualAccreditation(it)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // The stored accreditation's id is opened as a CODE_128 barcode. The
                        // lookup runs on the io scheduler and navigation on the ui scheduler.
                        // Errors are only printed, which leaves the scanner open.
                        router.newRootChain(
                            Screens.CountryGames,
                            Screens.Accreditation(it.id, BarcodeFormat.CODE_128)
                        )
                    },
                    { it.printStackTrace() }
                )
                .untilDestroy()
        }

    }

    /**
     * newRootChain clears the back stack, so Back from the accreditation goes to CountryGames, not
     * the scanner.
     */
    fun onBarcodeDecoded(text: String, format: BarcodeFormat) {
        router.newRootChain(
            Screens.CountryGames,
            Screens.Accreditation(text, format)
        )
    }

    fun onBackPressed() {
        router.exit()
    }

}
