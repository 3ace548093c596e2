package com.ralnetra.csp72

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.ui.calendar.CalendarFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationDrawerTest : AppTest() {

    private fun MainActivity.menu() = findViewById<RecyclerView>(R.id.menu_list)

    private fun RecyclerView.labels() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun eventsMenuSortedByWeightAndTapOpensTheEvent() {
        val a = start()
        waitFor("events in menu") { a.menu().childCount == 6 }
        assertEquals(listOf("Calendar of events", "Summer Games 2024", "Winter Cup 2025", "Archive", "Contacts", "Information for guests"), a.menu().labels())
        a.menu().getChildAt(2).performClick()
        waitFor("second event") { "Winter Cup 2025" in a.screen<CountryGamesFragment>().requireView().texts() }
    }

    @Test
    fun eventsLoadErrorFallsBackToCalendar() {
        backend.stop()
        val a = start()
        a.screen<CalendarFragment>()
        waitFor("menu") { a.menu().childCount == 3 }
        assertEquals(listOf("Calendar of events", "Contacts", "Information for guests"), a.menu().labels())
    }
}
