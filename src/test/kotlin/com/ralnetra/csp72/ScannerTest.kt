/*
 * Runs against its own data file. A QR code is refused with a toast while the scanner stays open.
 * A CODE_128 code then opens the accreditation, and afterwards tapping Accreditation on the event
 * home goes straight to the stored accreditation instead of the scanner.
 */
package com.ralnetra.csp72

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ralnetra.csp72.ui.accreditation.AccreditationFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The scanner opens the stored accreditation whose code is the event id (ScannerPresenter). */
@Config(qualifiers = "h2000dp")
class ScannerTest : AppTest("src/test/resources/scanner-data.json") {

    @Test
    fun scansCode128AndThenOpensTheStoredAccreditation() {
        allowScanning()
        val a = start()
        val s = a.scan("1", BarcodeFormat.QR_CODE)
        assertEquals("Wrong code format", ShadowToast.getTextOfLatestToast())
        // The same scanner takes the second result, so the refused code must not have closed it.
        s.handleResult(Result("1", null, null, BarcodeFormat.CODE_128))
        a.screen<AccreditationFragment>()
        waitFor("name") { a.shows("Petrova") }
        a.onBackPressed()
        a.screen<CountryGamesFragment>()
        a.tap("Accreditation")
        a.screen<AccreditationFragment>()
        waitFor("stored name") { a.shows("Petrova") }
    }
}
