package com.ralnetra.csp72

import com.ralnetra.csp72.ui.accreditation.AccreditationFragment
import com.ralnetra.csp72.ui.offlineaccreditation.AccreditationsListFragment
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class AccreditationsListTest : AppTest() {

    @Test
    fun storedAccreditationOpensFromTheDrawerListWhenTheServerIsOut() {
        allowScanning()
        val a = start()
        a.scan("1000001")
        waitFor("approved") { a.shows("Petrova") }
        backend.stop()
        val b = start() // the app opened again with the server out of reach
        b.tap("Accreditations")
        b.screen<AccreditationsListFragment>()
        b.tap("Summer Games 2024")
        b.screen<AccreditationFragment>()
        waitFor("stored accreditation") { b.shows("Petrova Anna") }
    }
}
