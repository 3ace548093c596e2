/*
 * Walks the guest information screens: the category list opened from the drawer, the items of the
 * Flights category under a Transport heading, and the Parking item, whose tap starts a view intent
 * with its link.
 */
package com.ralnetra.csp72

import android.content.Intent
import com.ralnetra.csp72.ui.info_for_guests.InfoForGuestsFragment
import com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class InfoForGuestsTest : AppTest() {

    @Test
    fun categoryItemOpensItsLink() {
        val activity = start()
        activity.tap("Information for guests")
        activity.screen<InfoForGuestsFragment>()
        for (t in listOf("Flights", "Trains", "Hotels", "Cafes")) waitFor(t) { activity.shows(t) }
        activity.tap("Flights")
        activity.screen<InfoForGuestsItemFragment>()
        waitFor("items") { activity.shows("Flights") && activity.shows("Transport") }
        // The intent is read right after the tap with no wait, so the link must be opened at once.
        activity.tap("Parking")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://events.example/parking", intent.dataString)
    }
}
