/*
 * Covers the calendar of events: stepping between days, opening a day's event detail and its PDF,
 * and showing the last loaded calendar once the backend is gone. The calendar opens on 20 January
 * 2025. Previous steps to 1 July 2024 and next steps back. The PDF screen is checked by the url
 * query parameter of the address its WebView loads.
 */
package com.ralnetra.csp72

import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.ralnetra.csp72.ui.calendar.CalendarFragment
import com.ralnetra.csp72.ui.calendar.detailedcalendar.DetailedCalendarFragment
import com.ralnetra.csp72.ui.contacts.ContactsFragment
import com.ralnetra.csp72.ui.pdf.PdfFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CalendarTest : AppTest() {

    @Test
    fun previousDayDetailOpensTheFilePdf() {
        val activity = start()
        activity.tap("Calendar of events")
        activity.screen<CalendarFragment>()
        waitFor("last day") { activity.shows("20 January 2025") }
        activity.findViewById<View>(R.id.button_previous_day).performClick()
        waitFor("previous day") { activity.shows("1 July 2024") }
        activity.findViewById<View>(R.id.button_next_day).performClick()
        waitFor("next day") { activity.shows("20 January 2025") }
        activity.findViewById<View>(R.id.button_previous_day).performClick()
        // Back on 1 July 2024, where the Summer Games row opens the detail.
        activity.tapBeforeRelayout("Summer Games")
        activity.tap("Summer Games")
        activity.screen<DetailedCalendarFragment>()
        activity.tap("Programme")
        val pdf = activity.screen<PdfFragment>().requireView().findViewById<WebView>(R.id.webView)
        // The file address travels as the url parameter of the viewer page, not as the loaded
        // address itself.
        assertEquals("https://files.example/c1.pdf", Uri.parse(shadowOf(pdf).lastLoadedUrl).getQueryParameter("url"))
    }

    @Test
    fun backendDownShowsTheCachedCalendar() {
        val activity = start()
        activity.tap("Calendar of events")
        waitFor("calendar") { activity.shows("20 January 2025") }
        // Leaving for Contacts and coming back rebuilds the calendar screen with the backend
        // stopped, so its dates can only come from stored data.
        backend.stop()
        activity.tap("Contacts")
        activity.screen<ContactsFragment>()
        activity.tap("Calendar of events")
        activity.screen<CalendarFragment>()
        waitFor("cached calendar") { activity.shows("20 January 2025") }
    }
}
