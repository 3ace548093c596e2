/*
 * Covers the media gallery, reached through the third menu row of the event home. An album opens
 * its photo grid and then a viewer on the tapped photo. The videos tab opens a player, and a video
 * bound without a date shows an empty date. gallery() and RecyclerView.tap() wait until enough
 * rows exist before clicking by index, because the lists fill in only after loading.
 */
package com.ralnetra.csp72

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralnetra.csp72.model.entity.remote.mediagallery.VideoItem
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import com.ralnetra.csp72.ui.mediagallery.MediaGalleryFragment
import com.ralnetra.csp72.ui.mediagallery.photogallery.PhotoGalleryFragment
import com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.csp72.ui.mediagallery.video.VideoAdapter
import com.ralnetra.csp72.ui.mediagallery.videoplayer.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h1200dp")
class MediaGalleryTest : AppTest() {

    /**
     * Menu child 2 is the media gallery row, so the wait needs more than two children for that
     * index to exist.
     */
    private fun MainActivity.gallery(): MediaGalleryFragment {
        val home = screen<CountryGamesFragment>().requireView().findViewById<RecyclerView>(R.id.menu_list_recycler)
        waitFor("menu") { home.childCount > 2 }
        home.getChildAt(2).performClick()
        return screen()
    }

    /**
     * Clicks the child at index i once more than i children are laid out; child index matches data
     * position only while the list sits at its top.
     */
    private fun RecyclerView.tap(i: Int) {
        waitFor("rows") { childCount > i }
        getChildAt(i).performClick()
    }

    @Test
    fun albumOpensPhotoGridThenViewer() {
        val a = start()
        val albums = a.gallery().requireView().findViewById<RecyclerView>(R.id.albums_recycler)
        a.tapBeforeRelayout("Opening day")
        albums.tap(0)
        val grid = a.screen<PhotoGalleryFragment>().requireView()
        // The grid's first visible text is the album title.
        assertEquals("Opening day", grid.texts().first())
        // Child 1 is the second photo, and the viewer must open on it.
        grid.findViewById<RecyclerView>(R.id.photo_grid).tap(1)
        val viewer = a.screen<PhotoViewerFragment>().requireView().findViewById<RecyclerView>(R.id.photo_viewer_recycler)
        // The viewer pages through both photos of the album and starts at position 1, the tapped
        // one.
        waitFor("photo 2") { (viewer.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        assertEquals(2, viewer.adapter!!.itemCount)
    }

    @Test
    fun videosTabOpensPlayer() {
        val a = start()
        val view = a.gallery().requireView()
        // Tab 1 is the videos tab.
        view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        a.tapBeforeRelayout("Opening highlights")
        view.findViewById<RecyclerView>(R.id.videos_recycler).tap(0)
        val player = a.screen<VideoPlayerFragment>().requireView().findViewById<WebView>(R.id.webView)
        // The player loads the video's watch address exactly as given.
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", shadowOf(player).lastLoadedUrl)
    }

    @Test
    fun rowOfAVideoWithoutDateShowsNoDate() {
        val a = start()
        val view = a.gallery().requireView()
        view.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val videos = view.findViewById<RecyclerView>(R.id.videos_recycler)
        // A filled date is awaited first, so the later check proves the date was cleared and not
        // merely never set.
        waitFor("dated row") { videos.childCount > 0 && videos.getChildAt(0).findViewById<TextView>(R.id.video_date).text.isNotEmpty() }
        (videos.adapter as VideoAdapter).bindAdapter(listOf(VideoItem(name = "Undated")))
        waitFor("undated row") { a.shows("Undated") }
        // The date view left from the earlier binding must be emptied.
        assertEquals("", videos.getChildAt(0).findViewById<TextView>(R.id.video_date).text.toString())
    }
}
