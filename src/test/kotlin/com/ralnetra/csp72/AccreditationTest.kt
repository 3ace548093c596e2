/*
 * Drives one accreditation flow end to end: a scan opens the holder's details, deleting them
 * returns to the event home, and scanning the deleted code again must end in an error toast. A
 * second code is then approved, and after the backend stops it is scanned once more, so it can
 * only be shown from what the app kept.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.ui.accreditation.AccreditationFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import kotlinx.android.synthetic.main.fragment_accreditation.view.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The 2000dp height lets every detail row be laid out, and shows() only reads laid-out, visible
 * text.
 */
@Config(qualifiers = "h2000dp")
class AccreditationTest : AppTest() {

    @Test
    fun approvesShowsDeletesAndKeepsALocalCopy() {
        allowScanning()
        val a = start()
        a.scan("1000001")
        val f = a.screen<AccreditationFragment>()
        waitFor("details") { listOf("Petrova Anna Ivanovna", "1000001", "All zones", "Press area").all { a.shows(it) } }
        // The barcode image must already be drawn before the entry is deleted.
        assertNotNull(f.requireView().barcode_bitmap.drawable)
        f.requireView().delete_constraint.performClick()
        a.screen<CountryGamesFragment>()
        a.scan("1000001") // gone here and on the server
        waitFor("error") { ShadowToast.getTextOfLatestToast() == "Unknown accreditation 1000001 for event 1" }
        a.scan("1000002")
        waitFor("approved") { a.shows("Smirnov Oleg") }
        a.onBackPressed()
        waitFor("event home") { a.shows("Accreditation") }
        // From here no answer can come from the server, so the next scan tests the stored copy
        // alone.
        backend.stop()
        a.scan("1000002") // the cached copy
        a.screen<AccreditationFragment>()
        waitFor("cached") { a.shows("Volunteer zone") }
    }
}
