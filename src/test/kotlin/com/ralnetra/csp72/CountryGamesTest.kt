/*
 * Checks the event home: all its texts in order, and how two menu rows open links. Buy tickets
 * starts a view intent at once. Live results first shows a dialog and opens the browser only after
 * its positive button is pressed.
 */
package com.ralnetra.csp72

import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The expected text list holds all ten menu labels, so the screen must be tall enough for every
 * row to be laid out.
 */
@Config(qualifiers = "h1200dp")
class CountryGamesTest : AppTest() {

    @Test
    fun homeShowsEventMenuAndOpensLinks() {
        val a = start()
        val view = a.screen<CountryGamesFragment>().requireView()
        val menu = view.findViewById<RecyclerView>(R.id.menu_list_recycler)
        waitFor("menu") { menu.childCount > 0 }
        // Title, description, then the menu labels; child 1 of the menu is Buy tickets and child 7
        // is Live results.
        assertEquals(listOf("Summer Games 2024", "Three days of regional games, concerts and excursions.", "Schedule",
            "Buy tickets", "Media gallery", "Information", "Accreditation", "News", "Excursions", "Live results",
            "Partners", "Phone numbers"), view.texts())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        a.tapBeforeRelayout("Buy tickets")
        menu.getChildAt(1).performClick()
        app.nextStartedActivity.run { assertEquals(Intent.ACTION_VIEW, action); assertEquals("https://tickets.example/1", dataString) }
        menu.getChildAt(7).performClick()
        // Nothing is started yet because this row waits for the dialog.
        assertNull(app.nextStartedActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The browser start is waited for instead of being read right after the click.
        waitFor("browser") { app.peekNextStartedActivity() != null }
        assertEquals("https://live.example/1", app.nextStartedActivity.dataString)
    }
}
