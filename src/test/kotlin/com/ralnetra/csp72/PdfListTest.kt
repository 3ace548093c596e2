/*
 * Covers the document list, reached through the fourth menu row of the event home, and the PDF
 * screen's actions. The globe button opens the event's info page. A document opens in a viewer
 * page whose url parameter must hold the document address with its own query intact. The action
 * menu's first item copies that address to the clipboard. Once storage write permission is
 * granted, its second item queues a download of it.
 */
package com.ralnetra.csp72

import android.Manifest
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.pdf.PdfFragment
import com.ralnetra.csp72.ui.pdflist.PdfListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@Config(qualifiers = "h1200dp")
class PdfListTest : AppTest() {

    @Test
    fun documentsListGlobeLinkAndPdfActions() {
        // The address carries its own query, so it must be encoded inside the viewer's url
        // parameter; unencoded, lang would read as a parameter of the viewer.
        val rules = "https://files.example/rules.pdf?v=2&lang=en"
        val a = start()
        val app = RuntimeEnvironment.getApplication()
        val home = a.screen<CountryGamesFragment>().requireView().findViewById<RecyclerView>(R.id.menu_list_recycler)
        // Child 3 is the Information row, and the wait needs more than three children for that
        // index to exist.
        waitFor("menu") { home.childCount > 3 }
        home.getChildAt(3).performClick()
        val list = a.screen<PdfListFragment>().requireView()
        waitFor("documents") { list.texts().containsAll(listOf("Rules", "Venue map")) }
        list.findViewById<View>(R.id.btnGlobe).performClick()
        assertEquals("https://events.example/1/info", shadowOf(app).nextStartedActivity.dataString)
        a.tapBeforeRelayout("Rules")
        // Child 0 is the Rules row.
        list.findViewById<RecyclerView>(R.id.pdf_recycler).getChildAt(0).performClick()
        val pdf = a.screen<PdfFragment>().requireView()
        waitFor("viewer") { shadowOf(pdf.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        // The document's own query stays whole inside the viewer's address.
        val viewer = Uri.parse(shadowOf(pdf.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The document is shown through a viewer page on docs.google.com, not loaded directly.
        assertEquals("docs.google.com", viewer.host)
        assertEquals(rules, viewer.getQueryParameter("url"))
        pdf.findViewById<View>(R.id.ivActionMenu).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(rules, clipboard.primaryClip!!.getItemAt(0).text)
        // The permission is granted only now, just before the download item is chosen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pdf.findViewById<View>(R.id.ivActionMenu).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val downloads = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The first queued download request must carry the full document address.
        assertEquals(rules, shadowOf(shadowOf(downloads).getRequest(0)).uri.toString())
    }
}
