/*
 * Follows the news list through its pages, into articles, and on to an article's photo and
 * document. Each Load more adds a page until the last, where the button disappears, giving five
 * articles in all. An article without photos hides its pager. Another article has one photo, which
 * opens the viewer, and a Form link, which opens the PDF screen with the file address as its url
 * parameter.
 */
package com.ralnetra.csp72

import android.net.Uri
import android.view.View
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.csp72.ui.news.NewsFragment
import com.ralnetra.csp72.ui.newslist.NewsListFragment
import com.ralnetra.csp72.ui.pdf.PdfFragment
import kotlinx.android.synthetic.main.fragment_news.view.*
import kotlinx.android.synthetic.main.fragment_news_list.view.*
import kotlinx.android.synthetic.main.fragment_pdf.view.*
import kotlinx.android.synthetic.main.fragment_photo_viewer.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class NewsTest : AppTest() {

    @Test
    fun pagedListOpensAnArticleItsPhotoAndItsDocument() {
        val a = start()
        a.screen<CountryGamesFragment>()
        a.tap("News")
        a.screen<NewsListFragment>()
        waitFor("first page") { a.shows("Schedule published") }
        // The second page's article must not show before Load more.
        assertFalse(a.shows("Opening tomorrow"))
        a.tap("Load more")
        waitFor("second page") { a.shows("Opening tomorrow") }
        a.tap("Load more")
        waitFor("last page") { a.shows("Results posted") && !a.shows("Load more") }
        // The row is clicked while its position is still pending, then tapped normally.
        a.tapBeforeRelayout("Tickets on sale")
        a.tap("Tickets on sale")
        // An article without photos shows no gallery.
        waitFor("article without photos") { a.shows("Box office opens at 10.") }
        // No photos, so the pager is gone from the layout.
        assertEquals(View.GONE, a.screen<NewsFragment>().requireView().viewPager.visibility)
        // Back on the list every loaded page is shown again.
        a.onBackPressed()
        waitFor("all pages") { a.screen<NewsListFragment>().requireView().news_recycler.adapter?.itemCount == 5 }
        a.tap("Registration open")
        val n = a.screen<NewsFragment>()
        waitFor("article") { a.shows("Teams may register now.") }
        // One photo gives the pager a single page.
        assertEquals(1, n.requireView().viewPager.adapter!!.count)
        // Clicking that page must open the viewer with just that photo.
        n.requireView().viewPager.getChildAt(0).performClick()
        assertEquals(1, a.screen<PhotoViewerFragment>().requireView().photo_viewer_recycler.adapter!!.itemCount)
        // Back on the article, its Form link is reached.
        a.onBackPressed()
        a.tap("Form")
        val p = a.screen<PdfFragment>()
        // The viewer's address is loaded later, so the url parameter is waited for.
        waitFor("document") {
            shadowOf(p.requireView().webView).lastLoadedUrl?.let { Uri.parse(it).getQueryParameter("url") } == "https://files.example/reg.pdf"
        }
    }
}
