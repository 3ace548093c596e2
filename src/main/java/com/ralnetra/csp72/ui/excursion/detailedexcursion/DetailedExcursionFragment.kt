/*
 * Detail screen for one excursion. The item travels in the fragment arguments: newInstance puts it
 * there and onViewCreated reads it back. initUI then writes the item's name, address texts, start
 * date, weekday, start and end times and photo into the layout, and missing times show as a dash.
 * The back button calls backPressed, which hands the event to the presenter obtained through
 * providePresenter.
 */
package com.ralnetra.csp72.ui.excursion.detailedexcursion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.excursion.ExcursionItem
import com.ralnetra.csp72.presentation.excursion.detailedexcursion.DetailedExcursionPresenter
import com.ralnetra.csp72.presentation.excursion.detailedexcursion.DetailedExcursionView

import java.text.SimpleDateFormat
import java.util.Locale

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class DetailedExcursionFragment : MvpAppCompatFragment(), DetailedExcursionView {

    companion object {
        private const val BUNDLE_ITEM_NAME = "excursion"

        fun newInstance(item: ExcursionItem): DetailedExcursionFragment {
            val bundle = Bundle()
            // Storing the item as a Serializable in the arguments lets it survive fragment
            // recreation along with them.
            bundle.putSerializable(BUNDLE_ITEM_NAME, item)
            return DetailedExcursionFragment().apply { arguments = bundle }
        }
    }

    @InjectPresenter
    lateinit var presenter: DetailedExcursionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_excursion_detailed, container, false)
    }

    // Resolved from the Koin root scope
    @ProvidePresenter
    fun providePresenter() = getKoin().get<DetailedExcursionPresenter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the argument set by newInstance; with no arguments the null cannot be
        // cast to ExcursionItem and this line throws.
        val item = arguments?.get(BUNDLE_ITEM_NAME) as ExcursionItem
        initUI(item)
        requireView().findViewById<ConstraintLayout>(R.id.back_button).setOnClickListener { backPressed() }
    }

    override fun backPressed() {
        presenter.onBackPressed()
    }

    private fun initUI(item: ExcursionItem) {
        // Each date format below uses the device locale, so month and weekday names follow the
        // system language. For example, a start of 14:30 on 5 March shows as "05 March" and
        // "14:30" in an English locale.
        val locale = Locale.getDefault()
        requireView().findViewById<AppCompatTextView>(R.id.excursion_name).text = item.name
        requireView().findViewById<AppCompatTextView>(R.id.excursion_place_description).text = item.addressDescription
        requireView().findViewById<AppCompatTextView>(R.id.excursion_place).text = item.address
        requireView().findViewById<AppCompatTextView>(R.id.excursion_date).text = item.startTime?.let { SimpleDateFormat("dd MMMM", locale).format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.excursion_dayoftheweek).text = item.startTime?.let { SimpleDateFormat("EEEE", locale).format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.excursion_time_beginning).text = item.startTime?.let { SimpleDateFormat("HH:mm", locale).format(it) } ?: "-"
        requireView().findViewById<AppCompatTextView>(R.id.excursion_time_end).text = item.endTime?.let { SimpleDateFormat("HH:mm", locale).format(it) } ?: "-"
        // Glide.with(this) ties the image request to this fragment's lifecycle, so the request
        // stops when the fragment is destroyed.
        Glide.with(this).load(item.image).into(requireView().findViewById<AppCompatImageView>(R.id.event_photo))
    }
}
