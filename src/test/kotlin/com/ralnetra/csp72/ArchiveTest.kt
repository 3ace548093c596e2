/*
 * Exercises the archive of past events: paging with Load more, opening one event, and binding rows
 * straight into its adapter. The sample data holds five events over three pages, and the button
 * disappears once the last page is in. Returning from an event must bring back every page already
 * loaded, not only the first.
 */
package com.ralnetra.csp72

import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.ui.archive.ArchiveAdapter
import com.ralnetra.csp72.ui.archive.ArchiveFragment
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import kotlinx.android.synthetic.main.fragment_archive.view.*
import kotlinx.android.synthetic.main.item_archive.view.*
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
        waitFor("second page") { activity.shows("Games 2019") }
        activity.tap("Load more")
        // The third page is the last one, so Load more must be gone.
        waitFor("last page") { activity.shows("Games 2020") && !activity.shows("Load more") }
        activity.tapBeforeRelayout("Games 2023")
        activity.tap("Games 2023")
        activity.screen<CountryGamesFragment>()
        // The event home opened from the archive shows the event name and the archived note.
        waitFor("event home") { activity.shows("Games 2023") && activity.shows("Archived.") }
        // Back on the archive every loaded page is shown again.
        activity.onBackPressed()
        // Five items means all three loaded pages were restored.
        waitFor("all pages") { activity.screen<ArchiveFragment>().requireView().rvArchive.adapter?.itemCount == 5 }
    }

    @Test
    fun rowOfAnEventWithoutPreviewShowsNoPicture() {
        val activity = start()
        activity.tap("Archive")
        val list = activity.screen<ArchiveFragment>().requireView().rvArchive
        waitFor("first page") { activity.shows("Games 2021") }
        val adapter = list.adapter as ArchiveAdapter
        // bindAdapter replaces the rows directly; a row with a preview address must end up with a
        // drawable.
        adapter.bindAdapter(listOf(EventItem(name = "With preview", previewImage = "https://img.example/events/10.jpg")))
        waitFor("picture") { list.getChildAt(0).ivArchiveImage.drawable != null }
        // The same first row view is rebound without a preview, so any picture left from the
        // earlier binding must be cleared.
        adapter.bindAdapter(listOf(EventItem(name = "Without preview")))
        waitFor("no picture") { activity.shows("Without preview") && list.getChildAt(0).ivArchiveImage.drawable == null }
    }
}
