/*
 * Checks how the drawer menu, the accreditation menu and an event's own menu are built from plain
 * EventItem values. Each test calls the builders directly and compares screens, name resources or
 * link settings, with no screen shown.
 */
package com.ralnetra.csp72.rules

import android.app.Application
import com.ralnetra.csp72.R
import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.app.menu.Menu
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.fragmentlauncher.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuRulesTest {

    @Test
    fun drawerMenuAddsEventsThenArchiveOnlyWhenItExists() {
        val events = listOf(EventItem(id = 4, name = "Games", weight = 3))
        // With the archive flag true, the expected order is Contacts, InfoForGuests, Calendar, the
        // one event as CountryGames, then Archive.
        val withArchive = Menu.getMenuListItems(events, true)
        assertEquals(
            listOf(Screens.Contacts, Screens.InfoForGuests, Screens.Calendar, Screens.CountryGames, Screens.Archive),
            withArchive.map { it.screen }
        )
        // The event's entry at index 3 carries the event's id 4.
        assertEquals(4, withArchive[3].eventId)
        // Without the archive flag only Archive drops, leaving 4 entries.
        assertEquals(4, Menu.getMenuListItems(events, false).size)
        assertEquals(
            Screens.AccreditationsList,
            Menu.getMenuAccreditations(true).last().screen
        )
        // With the flag true the accreditation menu ends in AccreditationsList. With false it has
        // 3 entries.
        assertEquals(3, Menu.getMenuAccreditations(false).size)
    }

    @Test
    fun eventMenuFollowsTheEventsFlags() {
        // An event with no flags and a blank live string gets only schedule, gallery and info, so
        // a blank live string counts as no live results.
        assertEquals(
            listOf(R.string.event_media_schedule, R.string.gallery_media, R.string.event_info),
            MenuItem.getItems(EventItem(id = 1, live = " ")).map { it.nameRes }
        )
        val full = MenuItem.getItems(
            EventItem(
                id = 1, withTickets = true, buyTicketsUrl = "tickets.example", isWithAccreditation = true,
                isWithNews = true, isWithExcursions = true, isWithPartners = true,
                isWithTelephones = true, live = "live.example"
            )
        )
        // With every flag set and both urls given, the menu has 10 entries, and the ticket entry
        // sits at index 1.
        assertEquals(10, full.size)
        // The ticket link opens at once; live results ask first.
        assertEquals(false, full[1].linkInfo?.showAlert)
        assertEquals(true, full.single { it.nameRes == R.string.event_result_online }.linkInfo?.showAlert)
        // A ticket entry without a url opens nothing.
        val noUrl = MenuItem.getItems(EventItem(id = 1, withTickets = true))[1]
        // screen ?: linkInfo is null only when both are null.
        assertEquals(null, noUrl.screen ?: noUrl.linkInfo)
    }
}
