/*
 * Plays a video by loading its YouTube watch page in a WebView. newInstance stores the video id in
 * the arguments, and videoUrl reads it lazily and appends it to URL_BASE. The inner WebViewClient
 * shows the progress bar while a page loads and, when loading ends, puts the page title in a text
 * view. The back button goes to the presenter.
 */
package com.ralnetra.csp72.ui.mediagallery.videoplayer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.mediagallery.videoplayer.VideoPlayerPresenter
import com.ralnetra.csp72.presentation.mediagallery.videoplayer.VideoPlayerView

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class VideoPlayerFragment : MvpAppCompatFragment(), VideoPlayerView {
    @InjectPresenter
    lateinit var presenter: VideoPlayerPresenter

    /**
     * The cast to a non-null String throws if the arguments or the key are missing, so the
     * fragment must be created through newInstance.
     */
    private val videoUrl by lazy {
        arguments?.get(URL_STRING_BUNDLE) as String
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_video_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(R.id.webView).apply {
            settings.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                // The YouTube page's player runs script, so JavaScript has to be enabled.
                javaScriptEnabled = true
            }
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            // With a WebViewClient set, links open inside this WebView instead of being handed to
            // an external app; the client also drives the progress bar.
            webViewClient = WebClientClass()
            loadUrl(URL_BASE + videoUrl)
        }
        requireView().findViewById<ConstraintLayout>(R.id.back_button).apply {
            setOnClickListener {
                backPressed()
            }
        }
    }

    override fun backPressed() = presenter.onBackPressed()

    override fun onDestroyView() {
        super.onDestroyView()
        // destroy frees the WebView's internal resources, so the WebView must not be used after
        // this call.
        requireView().findViewById<WebView>(R.id.webView).destroy()
    }

    @ProvidePresenter
    fun providePresenter(): VideoPlayerPresenter = getKoin().get()
    companion object {
        private const val URL_STRING_BUNDLE = "url video"
        private const val URL_BASE = "https://www.youtube.com/watch?v="

        // The given value is the video id that is later appended to URL_BASE.
        fun newInstance(url: String): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val args = Bundle()
            args.putString(URL_STRING_BUNDLE, url)
            fragment.arguments = args
            return fragment
        }
    }

    inner class WebClientClass : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // If the callback gets a null view, the text is set to null and shows empty.
            requireView().findViewById<TextView>(R.id.url_address).text = view?.title
        }

    }
}
