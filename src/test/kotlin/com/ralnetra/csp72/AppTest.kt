package com.ralnetra.csp72

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ralnetra.csp72.backend.BackendStandIn
import com.ralnetra.csp72.ui.countrygames.CountryGamesFragment
import com.ralnetra.csp72.ui.mainactivity.MainActivity
import com.ralnetra.csp72.ui.scanner.ScannerFragment
import java.io.File
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as Android would (CspApp, then MainActivity) against the backend stand-in serving
 * the given data file.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(dataFile: String = "stubs/backend/sample-data.json") {
    protected val backend = BackendStandIn(File(dataFile)).start()
        .also { System.setProperty("csp72.base_url", it.baseUrl) }
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stopApp() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
        backend.stop()
    }

    protected fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()

    /** Lets the main looper and the background work run until the condition holds. */
    protected fun waitFor(what: String = "condition", condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    protected inline fun <reified F : Fragment> MainActivity.screen(): F {
        waitFor(F::class.java.simpleName) { supportFragmentManager.findFragmentById(R.id.content_frame) is F }
        return supportFragmentManager.findFragmentById(R.id.content_frame) as F
    }

    /** The texts of every visible TextView under the view. */
    protected fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    protected fun MainActivity.shows(text: String) = window.decorView.texts().any { text in it }

    /** The view that shows the text, once there is one. */
    private fun MainActivity.viewShowing(text: String): View {
        waitFor(text) { window.decorView.find(text) != null }
        return window.decorView.find(text)!!
    }

    /** Taps the view that shows the text, through its nearest clickable parent. */
    protected fun MainActivity.tap(text: String) {
        var view = viewShowing(text)
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Taps the row that shows the text right after its list changed, before a layout gives it a position. */
    protected fun MainActivity.tapBeforeRelayout(text: String) {
        var row = viewShowing(text)
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        list.adapter!!.notifyDataSetChanged()
        row.performClick()
        waitFor("layout") { !list.isLayoutRequested }
    }

    /** The device id and the camera permission that scanning needs. */
    protected fun allowScanning() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Opens the scanner from the event home and hands it a code, as the camera would. */
    protected fun MainActivity.scan(code: String, format: BarcodeFormat = BarcodeFormat.CODE_128): ScannerFragment {
        screen<CountryGamesFragment>()
        tap("Accreditation")
        return screen<ScannerFragment>().also { it.handleResult(Result(code, null, null, format)) }
    }

    private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }
}
