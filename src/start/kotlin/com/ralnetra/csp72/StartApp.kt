/*
 * Runs as a Robolectric test: it starts BackendStandIn, points BuildConfig.BASE_URL at it and
 * launches the manifest's launcher activity. It then polls the main looper until the visible texts
 * settle, prints them, and tries to draw the window to a PNG. The backend is stopped at the end.
 */
package com.ralnetra.csp72

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetra.csp72.backend.BackendStandIn
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): serves the data file with the backend stand-in, boots the app
 * under Robolectric through the manifest's launcher intent, lets the first screen load, then
 * prints its visible texts and draws it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp") // a tall phone, so the whole event menu is laid out
class StartApp {

    @Test
    fun start() {
        // The data file comes from the backend.data property, defaulting to the sample file
        // relative to the working directory.
        val backend = BackendStandIn(File(System.getProperty("backend.data", "stubs/backend/sample-data.json"))).start()
        System.setProperty("csp72.base_url", backend.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The !! fails the run if the manifest declares no launcher activity.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            var last = emptyList<String>()
            var stable = 0
            // Up to 250 rounds, about 20 ms apart: each round runs queued main-thread work and
            // compares the visible texts. After 25 unchanged rounds in a row, roughly half a
            // second, the screen counts as loaded; otherwise the loop ends after about five
            // seconds.
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                val now = activity.window.decorView.texts()
                stable = if (now == last) stable + 1 else 0
                last = now
                if (stable == 25) break
                Thread.sleep(20)
            }
            println("Screen of ${activity.javaClass.simpleName} (backend ${backend.baseUrl}):")
            last.forEach { println("  $it") }
            val root = activity.window.decorView
            // runCatching keeps a drawing failure, such as a zero-sized window that createBitmap
            // rejects, from failing the run.
            runCatching {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Drawn to target/start-screen.png")
            }.onFailure { println("No picture: $it") }
        } finally {
            backend.stop()
        }
    }

    /**
     * Collects non-blank TextView texts depth-first in child order, skipping any view that is not
     * VISIBLE together with its subtree.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
