/*
 * Checks the drawer menu and its fallback. With events loaded, the event rows sit between the
 * calendar entry and the three fixed entries, ordered by weight. Tapping an event opens its home
 * and moves the selection to it. When loading events fails and an accreditation is stored, the app
 * opens on the calendar and the menu shows the fixed entries plus Accreditations.
 */
package com.ralnetra.csp72

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import com.ralnetra.csp72.ui.calendar.CalendarFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import com.ralnetra.csp72.ui.navigationdrawer.NavigationDrawerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class NavigationDrawerTest : AppTest() {

    private fun MainActivity.menu() = findViewById<RecyclerView>(R.id.menu_list)

    /**
     * Every menu child is read as a TextView, so each row must be one.
     */
    private fun RecyclerView.labels() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun eventsMenuSortedByWeightAndTapOpensTheEvent() {
        val a = start()
        // Six rows: the calendar, two events and three fixed entries.
        waitFor("events in menu") { a.menu().childCount == 6 }
        assertEquals(listOf("Calendar of events", "Summer Games 2024", "Winter Cup 2025", "Archive", "Contacts", "Information for guests"), a.menu().labels())
        a.menu().getChildAt(2).performClick()
        waitFor("second event") { "Winter Cup 2025" in a.screen<CountryGamesFragment>().requireView().texts() }
        // Row 2 must now be selected and row 0 no longer.
        waitFor("highlight moved") { a.menu().getChildAt(2).isSelected && !a.menu().getChildAt(0).isSelected }
        // The menu can also be placed in a container of its own.
        a.supportFragmentManager.beginTransaction().replace(R.id.content_frame, NavigationDrawerFragment()).commitNow()
    }

    @Test
    fun eventsLoadErrorFallsBackToAccreditationsMenuAndCalendar() {
        val dao = GlobalContext.get().get<AccreditationDao>()
        // The accreditation is stored before start, so the fallback menu has an entry to offer.
        Thread { dao.addAccreditation(Accreditation("1000001", null, 1, "Anna", null, null)) }.apply { start(); join() }
        backend.stop()
        val a = start()
        // With no events, the first screen is the calendar.
        a.screen<CalendarFragment>()
        waitFor("accreditations menu") { a.menu().childCount == 4 }
        assertEquals(listOf("Calendar of events", "Contacts", "Information for guests", "Accreditations"), a.menu().labels())
    }
}
