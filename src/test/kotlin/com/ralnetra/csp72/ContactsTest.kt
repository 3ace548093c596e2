package com.ralnetra.csp72

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.csp72.ui.contacts.ContactsFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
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

    private fun MainActivity.tap(t: String) {
        waitFor(t) { window.decorView.find(t) != null }
        var v = window.decorView.find(t)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun View.find(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(t) } }
}
