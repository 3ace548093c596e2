/*
 * Shows a remote document in a WebView by wrapping its address in a Google Docs viewer URL, with a
 * menu to copy or download that address. onViewCreated reads the type and path that newInstance
 * stores and passes them to the presenter, which answers with informationLoaded or onError.
 * informationLoaded stores the address in docUrl, which copyLink and downloadUrl read later, so
 * those two depend on it having run first. MyWebViewClient switches the progress bar and
 * placeholder as pages load or fail. Back presses step through the WebView history before handing
 * off to the presenter.
 */
package com.ralnetra.csp72.ui.pdf

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.invite.PdfPresenter
import com.ralnetra.csp72.presentation.invite.PdfView
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class PdfFragment : MvpAppCompatFragment(), PdfView {
    @InjectPresenter
    lateinit var presenter: PdfPresenter

    /**
     * The same value is sent to the presenter and shown as the screen title.
     */
    private var type: String? = null
    private var path: String? = null
    /**
     * Holds the raw, unencoded address; only the WebView load uses the encoded form.
     */
    private var docUrl: String? = null

    @ProvidePresenter
    fun providePresenter(): PdfPresenter = getKoin().get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pdf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString(BUNDLE_ITEM_TYPE)
        path = arguments?.getString(BUNDLE_ITEM_PATH)
        // This runs every time the view is created, so a recreated view asks the presenter again.
        presenter.requestPdf(type, path, getString(R.string.documents_empty))
        requireView().findViewById<AppCompatTextView>(R.id.name).text = type

        requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener {
            backPressed()
        }

        requireView().findViewById<ImageButton>(R.id.ivActionMenu).setOnClickListener {
            presenter.onActionMenuSelected()
        }
    }

    override fun informationLoaded(url: String) {
        val webView = requireView().findViewById<WebView>(R.id.webView)
        webView.webViewClient = MyWebViewClient()
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        // The document is rendered through the Google Docs viewer
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
        docUrl = url
    }

    /**
     * Only the placeholder and spinner change here, and the WebView is not touched.
     */
    override fun onError() {
        requireView().findViewById<ConstraintLayout>(R.id.document_placeholder).visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun backPressed() {
        // Links followed inside the page build up WebView history, so back undoes those steps
        // before leaving the screen.
        if (requireView().findViewById<WebView>(R.id.webView).canGoBack()) {
            requireView().findViewById<WebView>(R.id.webView).goBack()
        } else {
            presenter.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the WebView's resources when the fragment's view goes away.
        requireView().findViewById<WebView>(R.id.webView).destroy()
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (Regex(".+pdf$").containsMatchIn(url)) {
                view.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
            } else {
                view.loadUrl(url)
            }
            // Returning true means the WebView does not navigate by itself, so only the explicit
            // loadUrl above moves it.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // A load error hides the spinner and shows the placeholder over the content.
            requireView().findViewById<ConstraintLayout>(R.id.document_placeholder).visibility =
                View.VISIBLE
        }
    }

    override fun showActionDialog() {
        // Each label is paired with its action, and array order sets menu order: index 0 copies
        // the link and index 1 downloads.
        val actionArray: Array<Pair<String, () -> Unit>> = arrayOf(
            Pair(
                getString(R.string.pdf_alert_copy_link),
                { copyLink() }
            ),
            Pair(
                getString(R.string.pdf_alert_download),
                {
                    // The download starts only once write-storage permission is granted. A refusal
                    // shows a toast instead.
                    checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        grantedFunc = { downloadUrl() },
                        deniedFunc = { showDeniedToast() })
                }
            )
        )
        AlertDialog
            .Builder(
                activity,
                R.style.Alert_Light
            )
            .setItems(
                actionArray.indices.map { actionArray[it].first }.toTypedArray(),
                { _, which -> actionArray[which].second.invoke() }
            ).create().show()
    }

    private fun copyLink() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the raw document address, not the viewer URL.
        val clip = ClipData.newPlainText("", docUrl)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, getString(R.string.pdf_alert_copy_link_message), Toast.LENGTH_SHORT).show()
    }

    private fun checkPermission(
        permission: String,
        grantedFunc: () -> Unit,
        deniedFunc: () -> Unit
    ) {
        // No rationale text is passed. The anonymous handler only forwards the library's result to
        // the caller's two lambdas.
        Permissions.check(
            activity,
            permission,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    grantedFunc()
                }

                override fun onDenied(
                    context: Context?,
                    deniedPermissions: ArrayList<String?>?
                ) {
                    deniedFunc()
                }
            })
    }

    private fun showDeniedToast() {
        Toast.makeText(context, getString(R.string.pdf_alert_permission_write_external_storage), Toast.LENGTH_SHORT).show()
    }

    private fun downloadUrl() {
        try {

            val parsedUrl = Uri.parse(docUrl)
            val request = DownloadManager.Request(parsedUrl)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    parsedUrl.pathSegments.last()
                ).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                .enqueue(request)
        } catch (e: Exception) {
            // Any exception while parsing, building or enqueuing the request goes to the presenter
            // rather than ending the app.
            presenter.onDownloadError(e)
        }
    }

    companion object {
        /**
         * newInstance writes these keys and onViewCreated reads them back.
         */
        private const val BUNDLE_ITEM_TYPE = "pdf"
        private const val BUNDLE_ITEM_PATH = "path"

        /**
         * Both values may be null. They are stored in the arguments so they survive fragment
         * re-creation.
         */
        fun newInstance(type: String?, path: String?): PdfFragment {
            val fragment = PdfFragment()
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_ITEM_TYPE, type)
                putString(BUNDLE_ITEM_PATH, path)
            }
            return fragment
        }
    }
}
