/*
 * Shows one accreditation: a barcode image, the holder's name and photo, and the access levels.
 * newInstance stores the barcode text and format as arguments, and onCreate reads them back.
 * onViewCreated wires the list and sends the text, together with the device's ANDROID_ID, to the
 * presenter for checking. The presenter answers through the AccreditationView callbacks
 * isContentLoading, onBarcodeApproved and onError, which fill or toggle the views, so those
 * callbacks need the fragment's view to exist.
 */
package com.ralnetra.csp72.ui.accreditation

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.ApiError
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.csp72.presentation.accreditation.AccreditationPresenter
import com.ralnetra.csp72.presentation.accreditation.AccreditationView
import com.ralnetra.csp72.util.IGlobalNavigation
import com.ralnetra.csp72.util.setInvisible
import com.ralnetra.csp72.util.setVisible
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
 */
internal const val BUNDLE_FORMAT_NAME = "format"

internal const val BUNDLE_TEXT_NAME = "text"

class AccreditationFragment : MvpAppCompatFragment(),
    AccreditationView {

    @InjectPresenter
    lateinit var presenter: AccreditationPresenter

    private val adapter = AccessLevelsAdapter()
    /**
     * Both values stay null when the fragment has no arguments.
     */
    private var text: String? = null
    private var format: BarcodeFormat? = null

    private val drawer: IGlobalNavigation by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            text = it.getString(BUNDLE_TEXT_NAME)
            // The cast throws if the arguments hold no format entry, so the fragment relies on
            // being built through newInstance.
            format = it.get(BUNDLE_FORMAT_NAME) as BarcodeFormat
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_accreditation, container, false)

    override fun onBarcodeApproved(data: AccreditationItem) {
        val multiFormatWriter = MultiFormatWriter()
        // Encodes the approved barcode string, in the format from the arguments, into a 200 by 200
        // matrix that BarcodeEncoder then turns into a bitmap.
        val bitMatrix = multiFormatWriter.encode(
            data.barcode,
            format,
            200, 200
        )
        val barcodeEncoder = BarcodeEncoder()
        requireView().findViewById<AppCompatImageView>(R.id.barcode_bitmap)
            .setImageBitmap(
                barcodeEncoder.createBitmap(
                    bitMatrix
                )
            )
        // Joins the last, first and patronymic names with single spaces, and null parts become
        // empty, so "A", null, "C" shows as "A  C" with two spaces.
        requireView().findViewById<AppCompatTextView>(R.id.acc_name).text = StringBuilder()
            .append(data.lastName?: "").append(' ')
            .append(data.firstName?: "").append(' ')
            .append(data.patronymicName?: "").toString()

        requireView().findViewById<AppCompatTextView>(R.id.barcode_text).text = data.barcode
        // SIZE_ORIGINAL makes Glide load the photo at its own dimensions instead of resizing it to
        // the view.
        Glide.with(this)
            .load(data.image)
            .override(Target.SIZE_ORIGINAL)
            .into(requireView().findViewById<AppCompatImageView>(R.id.acc_photo))

        adapter.bindAdapter(data.accreditationAccesses)
    }

    override fun onError(errors: List<ApiError>) {
        // Only the first error is shown, and first() throws on an empty list, so the presenter
        // must pass at least one error.
        Toast.makeText(context, errors.first().message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up a vertical list whose rows arrive later through onBarcodeApproved.
        requireView().findViewById<RecyclerView>(R.id.access_recycler).let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.access_recycler).let {
            it.adapter = adapter
        }

        // Inside apply, this is the device's ANDROID_ID, and both presenter calls receive it
        // together with the barcode text. The check runs only when a text argument was given.
        Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID).apply {
            text?.let { text ->  presenter.checkBarcode(text, this) }

            requireView().findViewById<ConstraintLayout>(R.id.delete_constraint).setOnClickListener {
                // The !! throws when the fragment has no text argument.
                presenter.onDeleteAccreditationClicked(text!!, this)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.btnNav).setOnClickListener {
            drawer.open()
        }
    }

    /**
     * Shows the progress bar and hides the content while loading, and does the reverse once
     * loading ends.
     */
    override fun isContentLoading(isLoading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).apply {
            if (isLoading) {
                setVisible()
            } else {
                setInvisible()
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).apply {
            if (isLoading) {
                setInvisible()
            } else {
                setVisible()
            }
        }
    }

    /**
     * Moxy calls this through the presenters binder, and the presenter instance comes from Koin.
     */
    @ProvidePresenter
    fun providePresenter(): AccreditationPresenter = getKoin().get()

    companion object {

        // The format is stored as a Serializable, which onCreate reads back with get and a cast.
        @JvmStatic
        fun newInstance(text: String, format: BarcodeFormat) =
            AccreditationFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_TEXT_NAME, text)
                    putSerializable(BUNDLE_FORMAT_NAME, format)
                }
            }
    }
}
