/*
 * Opens Contacts from the drawer and waits in turn for each of the five labels of its fixed list.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.ui.contacts.ContactsFragment
import org.junit.Test

class ContactsTest : AppTest() {

    @Test
    fun drawerContactsShowsTheFixedList() {
        val activity = start()
        activity.tap("Contacts")
        activity.screen<ContactsFragment>()
        for (t in listOf("Address", "Phone 1", "Phone 2", "Email", "Opening hours"))
            waitFor(t) { activity.shows(t) }
    }
}
