package com.ralnetra.csp72

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.csp72.ui.archive.ArchiveFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class ArchiveTest : AppTest() {

    @Test
    fun loadMoreThenOpenAPastEvent() {
        val activity = start()
        activity.tap("Archive")
        activity.screen<ArchiveFragment>()
        waitFor("first page") { activity.shows("Games 2021") && activity.shows("Games 2022") }
        activity.tap("Load more")
        activity.tap("Games 2023")
        activity.screen<CountryGamesFragment>()
        waitFor("event home") { activity.shows("Games 2023") && activity.shows("Archived.") }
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
