package com.ralnetra.csp72

import com.ralnetra.csp72.ui.archive.ArchiveFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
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
}
