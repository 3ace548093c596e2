package com.ralnetra.csp72

import android.Manifest
import android.provider.Settings
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ralnetra.csp72.ui.accreditation.AccreditationFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.offlineaccreditation.AccreditationsListFragment
import com.ralnetra.csp72.ui.scanner.ScannerFragment
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class AccreditationsListTest : AppTest() {

    @Test
    fun storedAccreditationOpensFromTheDrawerListWhenTheServerIsOut() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = start()
        a.screen<CountryGamesFragment>()
        a.tap("Accreditation")
        a.screen<ScannerFragment>().handleResult(Result("1000001", null, null, BarcodeFormat.CODE_128))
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
