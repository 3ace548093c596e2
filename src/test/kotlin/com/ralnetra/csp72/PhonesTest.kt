/*
 * Opens the phone list from the event home and checks that tapping a number in a group starts the
 * dialer with a tel: address holding the number exactly as shown, spaces included.
 */
package com.ralnetra.csp72

import android.content.Intent
import com.ralnetra.csp72.ui.phones.PhonesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class PhonesTest : AppTest() {

    @Test
    fun phoneOfAGroupOpensTheDialer() {
        val activity = start()
        activity.tap("Phone numbers")
        activity.screen<PhonesFragment>()
        // Both groups must be loaded before a number is tapped.
        waitFor("groups") { activity.shows("Help desk") && activity.shows("Medical") }
        activity.tap("+1 555 0112")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+1 555 0112", intent.dataString)
    }
}
