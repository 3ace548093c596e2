/*
 * Checks which screen opens at start: with a network, the event home showing the first event's
 * name; with no active network, contacts.
 */
package com.ralnetra.csp72

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.ralnetra.csp72.ui.contacts.ContactsFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun onlineStartOpensTheFirstEventsHome() {
        val activity = start()
        activity.screen<CountryGamesFragment>()
        waitFor("event name") { activity.shows("Summer Games 2024") }
    }

    @Test
    fun offlineStartOpensContacts() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the shadow's active network info must happen before start(), so the app sees no
        // connection when it starts.
        shadowOf(cm).setActiveNetworkInfo(null)
        start().screen<ContactsFragment>()
    }
}
