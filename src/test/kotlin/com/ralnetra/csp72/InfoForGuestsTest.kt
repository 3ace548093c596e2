package com.ralnetra.csp72

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.csp72.ui.info_for_guests.InfoForGuestsFragment
import com.ralnetra.csp72.ui.info_for_guests_item.InfoForGuestsItemFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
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
        activity.tap("Parking")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://events.example/parking", intent.dataString)
    }

    private fun MainActivity.tap(t: String) {
        waitFor(t) { window.decorView.find(t) != null }
        var v = window.decorView.find(t)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun View.find(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(t) } }
}
