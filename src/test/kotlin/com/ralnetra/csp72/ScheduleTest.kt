/*
 * Drives the schedule flow from the event home on the data in schedule-data.json: the first menu
 * entry opens the schedule, the test moves a day forward and back, opens an entry's detail and
 * then its broadcast player. Each step clicks a view and then checks the texts or the next screen,
 * so the steps only work in this order and each relies on the screen the step before left open.
 */
package com.ralnetra.csp72

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mediagallery.videoplayer.VideoPlayerFragment
import com.ralnetra.csp72.ui.schedule.ScheduleFragment
import com.ralnetra.csp72.ui.schedule.detailedschedule.DetailedScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScheduleTest : AppTest("src/test/resources/schedule-data.json") {

    @Test
    fun nearestDayFirstThenOtherDaysDetailAndBroadcast() {
        val a = start()
        val home = a.screen<CountryGamesFragment>().requireView().findViewById<RecyclerView>(R.id.menu_list_recycler)
        waitFor("menu") { home.childCount > 0 }
        home.getChildAt(0).performClick()
        val view = a.screen<ScheduleFragment>().requireView()
        // The schedule is expected to open on 1 January with Near talk, the day the test name
        // calls nearest, before any day button is pressed.
        waitFor("nearest day") { view.texts().containsAll(listOf("1 January, Thursday", "Near talk")) }
        view.findViewById<View>(R.id.button_next_day).performClick()
        waitFor("next day") { view.texts().containsAll(listOf("2 January, Friday", "10:00-11:00", "Far talk")) }
        // After moving to 2 January the next-day button is expected to be unclickable, so in this
        // data no day follows it.
        assertFalse(view.findViewById<View>(R.id.button_next_day).isClickable)
        view.findViewById<View>(R.id.button_previous_day).performClick()
        waitFor("nearest day again") { "Near talk" in view.texts() }
        a.tapBeforeRelayout("Near talk")
        view.findViewById<RecyclerView>(R.id.schedule_recycler).getChildAt(0).performClick()
        a.screen<DetailedScheduleFragment>().requireView().findViewById<View>(R.id.flBroadcast).performClick()
        // The schedule's old list lets go of the adapter once its view is gone.
        assertNull(view.findViewById<RecyclerView>(R.id.schedule_recycler).adapter)
        val player = a.screen<VideoPlayerFragment>().requireView().findViewById<WebView>(R.id.webView)
        // The broadcast button is expected to load the entry's video url into the player's
        // WebView; the Robolectric shadow records the last url that WebView loaded.
        assertEquals("https://www.youtube.com/watch?v=abc", shadowOf(player).lastLoadedUrl)
    }
}
