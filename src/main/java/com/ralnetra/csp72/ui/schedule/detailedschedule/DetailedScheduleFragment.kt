/*
 * Shows the details of one schedule item passed in the fragment arguments. newInstance stores the
 * item under "schedule", and onViewCreated reads it back and fills the layout. It writes the
 * texts, formats the dates and times, loads the event photo, and shows the broadcast block only
 * when a youtubeId exists. The presenter comes from Koin through providePresenter, and the binder
 * assigns it to presenter. Back-button taps and broadcast taps are forwarded to that presenter.
 */
package com.ralnetra.csp72.ui.schedule.detailedschedule

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.csp72.presentation.schedule.detailedschedule.DetailedSchedulePresenter
import com.ralnetra.csp72.presentation.schedule.detailedschedule.DetailedScheduleView
import com.google.android.material.imageview.ShapeableImageView
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class DetailedScheduleFragment : MvpAppCompatFragment(), DetailedScheduleView {

    companion object {
        /**
         * The key "schedule" must match the key read in onViewCreated. Passing the item to
         * putSerializable means ScheduleItem has to be Serializable.
         */
        fun newInstance(item: ScheduleItem): DetailedScheduleFragment =
            DetailedScheduleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("schedule", item)
                }
            }
    }

    /**
     * The binder assigns this property. Reading it before then throws, because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: DetailedSchedulePresenter

    @ProvidePresenter
    fun providePresenter(): DetailedSchedulePresenter = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_schedule_detailed, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.get("schedule") as ScheduleItem).run {
            initUI(this)
        }
        requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener {
            backPressed()
        }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    private fun initUI(schedule: ScheduleItem) {
        // Month and weekday names follow the device language, so "dd MMMM" gives the day number
        // followed by the full month name.
        val locale = Locale.getDefault()
        requireView().findViewById<AppCompatTextView>(R.id.schedule_name).text = schedule.name
        requireView().findViewById<AppCompatTextView>(R.id.schedule_place_description).text =
            schedule.addressDescription
        requireView().findViewById<AppCompatTextView>(R.id.schedule_place).text = schedule.address
        // Each date field falls back to "-" when startTime is null. "HH:mm" uses a 24-hour clock,
        // so half past two in the afternoon shows as "14:30".
        requireView().findViewById<AppCompatTextView>(R.id.schedule_date).text =
            schedule.startTime?.let { SimpleDateFormat("dd MMMM", locale).format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.schedule_dayoftheweek).text =
            schedule.startTime?.let { SimpleDateFormat("EEEE", locale).format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.schedule_time_beginning).text =
            schedule.startTime?.let { SimpleDateFormat("HH:mm", locale).format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.schedule_time_end).text =
            schedule.endTime?.let { SimpleDateFormat("HH:mm", locale).format(it) } ?: "-"
        // Target.SIZE_ORIGINAL asks Glide for the full-size image instead of one scaled to the
        // view.
        Glide.with(requireContext())
            .load(Uri.parse(schedule.image))
            .override(Target.SIZE_ORIGINAL)
            .into(requireView().findViewById<AppCompatImageView>(R.id.event_photo))
        bindBroadcast(schedule)
    }

    private fun bindBroadcast(schedule: ScheduleItem) {
        val url = schedule.youtubeId
        // With no youtubeId the block is hidden and the method returns early, so no click listener
        // is set.
        if (url == null) {
            with(requireView().findViewById<FrameLayout>(R.id.flBroadcast)) {
                visibility = View.GONE
            }
            return
        }

        // The label lets the FrameLayout receiver be named explicitly as this@visibility.
        with(requireView().findViewById<FrameLayout>(R.id.flBroadcast)) visibility@{
            this@visibility.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(schedule.youtubePreview)
                .into(requireView().findViewById<ShapeableImageView>(R.id.sivBroadcastThumbnail))
            setOnClickListener {
                // The lambda captures url, which is non-null here because of the check above.
                presenter.onVideoClicked(url)
            }
        }
    }
}
