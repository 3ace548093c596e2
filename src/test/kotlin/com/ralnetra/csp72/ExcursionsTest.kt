/*
 * Runs against its own data file to check the excursions of each event. On the first event the
 * list, including an excursion with no start time, opens a detail showing its place and times. The
 * second event has no excursions, so its list shows the placeholder.
 */
package com.ralnetra.csp72

import android.view.View
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.excursion.ExcursionsFragment
import com.ralnetra.csp72.ui.excursion.detailedexcursion.DetailedExcursionFragment
import kotlinx.android.synthetic.main.fragment_excursions.view.*
import org.junit.Test
import org.robolectric.annotation.Config

/** Event 1 has one excursion, event 2 none. */
@Config(qualifiers = "h2000dp")
class ExcursionsTest : AppTest("src/test/resources/excursions-data.json") {

    @Test
    fun listOpensTheDetail() {
        val a = start()
        a.screen<CountryGamesFragment>()
        a.tap("Excursions")
        a.screen<ExcursionsFragment>()
        // An excursion without a start time is listed too.
        waitFor("both excursions") { a.shows("Old town walk") && a.shows("Free museum day") }
        a.tapBeforeRelayout("Old town walk")
        a.tap("Old town walk")
        a.screen<DetailedExcursionFragment>()
        waitFor("detail") { listOf("Town square", "By the fountain", "10:00", "13:00").all { a.shows(it) } }
    }

    @Test
    fun emptyListShowsThePlaceholder() {
        val a = start()
        // Tapping Cup switches to the second event, which is recognised by its text before
        // Excursions is opened.
        a.tap("Cup")
        waitFor("second event") { a.shows("Nothing planned") }
        a.tap("Excursions")
        val f = a.screen<ExcursionsFragment>()
        waitFor("placeholder") { f.requireView().placeholder.visibility == View.VISIBLE }
    }
}
