/*
 * Scans CODE_128 barcodes with the camera and passes the decoded text to the presenter. The camera
 * stays off until the user taps add_accreditation, which hides the tutorial and starts it. After
 * that, onResume restarts the camera only while the tutorial is hidden, and onPause always stops
 * it. handleResult forwards CODE_128 results through barcodeDecoded. Any other result shows a
 * toast and resumes the preview. The nav button opens the global drawer.
 */
package com.ralnetra.csp72.ui.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralnetra.csp72.R
import com.ralnetra.csp72.presentation.scanner.ScannerPresenter
import com.ralnetra.csp72.presentation.scanner.ScannerView
import com.ralnetra.csp72.util.IGlobalNavigation
import com.ralnetra.csp72.util.setGone
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.android.synthetic.main.fragment_barcode_scanner.view.*
import me.dm7.barcodescanner.zxing.ZXingScannerView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class ScannerFragment : MvpAppCompatFragment(), ScannerView, ZXingScannerView.ResultHandler {

    @InjectPresenter
    lateinit var presenter: ScannerPresenter

    @ProvidePresenter
    fun providePresenter(): ScannerPresenter = get()

    private val drawer: IGlobalNavigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_barcode_scanner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is registered before any start, and again at each start from the button.
        requireView().mScannerview.setResultHandler(this)

        // This keeps the camera off while the tutorial is still showing.
        requireView().mScannerview.stopCamera()
        requireView().btnNav.setOnClickListener { drawer.open() }

        requireView().add_accreditation.setOnClickListener {
            requireView().scanner_tutorial.setGone()
            requireView().mScannerview.setResultHandler(this)
            requireView().mScannerview.startCamera()
        }
    }

    override fun handleResult(rawResult: Result?) {
        // A null result fails this comparison and takes the toast branch.
        if (rawResult?.barcodeFormat == BarcodeFormat.CODE_128) {
            // After a successful decode the preview is not resumed here, so scanning stays paused.
            barcodeDecoded(rawResult.text!!, rawResult.barcodeFormat!!)
        } else {
            Toast.makeText(activity, getString(R.string.wrong_code_format), Toast.LENGTH_SHORT).show()
            // Without this the scanner stays paused after a rejected code and reads nothing more.
            requireView().mScannerview.resumeCameraPreview(this)
        }
    }

    override fun barcodeDecoded(text: String, format: BarcodeFormat) {
        presenter.onBarcodeDecoded(text, format)
    }

    override fun onPause() {
        super.onPause()
        // This frees the camera whenever the fragment leaves the foreground.
        requireView().mScannerview.stopCamera()
    }

    override fun onResume() {
        super.onResume()

        // The camera only runs once the tutorial has been dismissed
        if (requireView().scanner_tutorial.visibility != View.VISIBLE)
            requireView().mScannerview.startCamera()
    }

    companion object {
        fun newInstance(): ScannerFragment = ScannerFragment()
    }
}
