package com.ralnetra.csp72

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import com.ralnetra.csp72.ui.phones.PhonesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class PhonesTest : AppTest() {

    @Test
    fun phoneOfAGroupOpensTheDialer() {
        val activity = start()
        activity.tap("Phone numbers")
        activity.screen<PhonesFragment>()
        waitFor("groups") { activity.shows("Help desk") && activity.shows("Medical") }
        activity.tap("+1 555 0112")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+1 555 0112", intent.dataString)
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
