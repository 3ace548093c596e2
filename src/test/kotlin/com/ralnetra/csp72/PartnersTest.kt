/*
 * Checks the partners screen: on the Sponsors tab, tapping Juice Co starts a view intent with its
 * link. The link router from Koin is then called with a null link and must start no activity.
 */
package com.ralnetra.csp72

import android.content.Intent
import com.ralnetra.csp72.model.system.linkhandler.ILinkRouter
import com.ralnetra.csp72.ui.partners.PartnersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.android.ext.android.getKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class PartnersTest : AppTest() {

    @Test
    fun sponsorsTabOpensTheSponsorsLink() {
        val activity = start()
        activity.tap("Partners")
        activity.screen<PartnersFragment>()
        waitFor("partner") { activity.shows("City Bank") }
        activity.tap("Sponsors")
        activity.tap("Juice Co")
        // nextStartedActivity also takes the intent off the queue, so the null check below sees
        // only what loadLink(null) started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://juice.example", intent.dataString)
        // A missing link opens nothing.
        activity.getKoin().get<ILinkRouter>().loadLink(null)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
