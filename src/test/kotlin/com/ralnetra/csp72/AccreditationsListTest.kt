/*
 * Checks the drawer's list of stored accreditations, which must work with the backend stopped. The
 * first test stores an accreditation through a real scan, starts the activity again with the
 * backend out of reach and opens the entry from the list. The second test writes rows straight
 * through the Koin-provided DAOs and expects the list to stay on its placeholder until the
 * matching event has been stored as well.
 */
package com.ralnetra.csp72

import android.view.View
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.data.app.event.EventDao
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import com.ralnetra.csp72.model.entity.app.event.Event
import com.ralnetra.csp72.ui.accreditation.AccreditationFragment
import com.ralnetra.csp72.ui.offlineaccreditation.AccreditationsListFragment
import org.junit.Test
import org.koin.core.context.GlobalContext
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
        // The row is clicked first while its adapter position is still pending, then tapped
        // normally; the screen check follows the second tap.
        b.tapBeforeRelayout("Summer Games 2024")
        b.tap("Summer Games 2024")
        b.screen<AccreditationFragment>()
        waitFor("stored accreditation") { b.shows("Petrova Anna") }
    }

    @Test
    fun listShowsAStoredAccreditationOnceItsEventIsStored() {
        val koin = GlobalContext.get()
        // The DAO is called on its own thread and joined, so the row is stored before the app
        // starts.
        Thread { koin.get<AccreditationDao>().addAccreditation(Accreditation("1000001", null, 1, "Anna", null, null)) }
            .apply { start(); join() }
        backend.stop()
        val a = start()
        a.tap("Accreditations")
        val list = a.screen<AccreditationsListFragment>().requireView()
        // The accreditation's event 1 is not stored yet, so nothing is listed and the placeholder
        // stays up.
        waitFor("no stored event yet") { list.findViewById<View>(R.id.placeholder).visibility == View.VISIBLE }
        // Storing the event afterwards must refresh the open list without any further navigation.
        Thread { koin.get<EventDao>().updateEvents(listOf(Event(eventId = 1, name = "Summer Games 2024"))) }
            .apply { start(); join() }
        waitFor("event's accreditation") { a.shows("Summer Games 2024") }
    }
}
