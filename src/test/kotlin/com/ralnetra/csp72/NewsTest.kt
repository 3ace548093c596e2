package com.ralnetra.csp72

import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mediagallery.photoviewer.PhotoViewerFragment
import com.ralnetra.csp72.ui.news.NewsFragment
import com.ralnetra.csp72.ui.newslist.NewsListFragment
import com.ralnetra.csp72.ui.pdf.PdfFragment
import kotlinx.android.synthetic.main.fragment_news.view.*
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
        assertFalse(a.shows("Opening tomorrow"))
        a.tap("Load more")
        waitFor("second page") { a.shows("Opening tomorrow") && !a.shows("Load more") }
        a.tap("Registration open")
        val n = a.screen<NewsFragment>()
        waitFor("article") { a.shows("Teams may register now.") }
        assertEquals(1, n.requireView().viewPager.adapter!!.count)
        n.requireView().viewPager.getChildAt(0).performClick()
        assertEquals(1, a.screen<PhotoViewerFragment>().requireView().photo_viewer_recycler.adapter!!.itemCount)
        a.onBackPressed()
        a.tap("Form")
        val p = a.screen<PdfFragment>()
        waitFor("document") { shadowOf(p.requireView().webView).lastLoadedUrl?.endsWith("url=https://files.example/reg.pdf") == true }
    }
}
