/*
 * Shows one day's calendar entries with a date header and next/previous day buttons, as the view
 * side of a Moxy presenter. The presenter is obtained from Koin through providePresenter. It
 * drives the screen by calling bindData with the entries and a timestamp, and checkButtons with
 * the directions that are available. The fragment sends day changes and entry taps back to it.
 * Taps flow from the adapter's clickEvent into the presenter, and that subscription is held in sub
 * so onDestroyView can drop it together with the adapter.
 */
package com.ralnetra.csp72.ui.calendar

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import com.ralnetra.csp72.presentation.calendar.CalendarPresenter
import com.ralnetra.csp72.presentation.calendar.CalendarView
import com.ralnetra.csp72.util.IGlobalNavigation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat

import android.net.ConnectivityManager

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class CalendarFragment : MvpAppCompatFragment(), CalendarView {

    @InjectPresenter
    lateinit var presenter: CalendarPresenter

    /**
     * Created once per fragment instance, so it outlives view recreation; onDestroyView detaches
     * it from the RecyclerView.
     */
    private val adapter = CalendarAdapter()
    private val sub = CompositeDisposable()
    private val navigation: IGlobalNavigation by inject()

    // Month names are taken from string resources
    private val myDateFormatSymbols: DateFormatSymbols = object : DateFormatSymbols() {
        // getString is resolved on every call, so formatting needs the fragment to be attached to
        // a context.
        override fun getMonths(): Array<String> {
            return arrayOf(
                getString(R.string.calendar_month1),
                getString(R.string.calendar_month2),
                getString(R.string.calendar_month3),
                getString(R.string.calendar_month4),
                getString(R.string.calendar_month5),
                getString(R.string.calendar_month6),
                getString(R.string.calendar_month7),
                getString(R.string.calendar_month8),
                getString(R.string.calendar_month9),
                getString(R.string.calendar_month10),
                getString(R.string.calendar_month11),
                getString(R.string.calendar_month12)
            )
        }
    }
    /**
     * Built lazily so the resource pattern and month names are read at the first bindData, when
     * the fragment has a context, and not during construction, when getString would fail.
     */
    private val formatter by lazy { createDateFormat() }

    /**
     * The pattern comes from a resource; any MMMM field in it uses the resource month names above
     * instead of the locale's own names.
     */
    fun createDateFormat(): SimpleDateFormat =
        SimpleDateFormat(getString(R.string.calendar_format), myDateFormatSymbols)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initListeners uses requireView, so it can only run once the view exists, as it does
        // here.
        initListeners()
        requireView().findViewById<RecyclerView>(R.id.calendar_recycler).layoutManager =
            LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
        requireView().findViewById<RecyclerView>(R.id.calendar_recycler).adapter = adapter
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Schedule clicks are only handled while a network connection is available
        if (connectivityManager.activeNetworkInfo != null) {
            // A new subscription is added for each created view; sub.clear in onDestroyView
            // disposes it, so a recreated view does not leave duplicate handlers.
            adapter.clickEvent.subscribe { presenter.onScheduleClicked(it) }.addTo(sub)
        } else {
            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        }
    }

    override fun bindData(list: List<Calendar>, time: Long) {
        // DateFormat.format treats the Long as milliseconds since the epoch.
        requireView().findViewById<AppCompatTextView>(R.id.date).text = formatter.format(time)
        // The placeholder is hidden once any data arrives, even when the list is empty; nothing
        // here shows it again.
        requireView().findViewById<ConstraintLayout>(R.id.placeholder).visibility = View.GONE
        adapter.bindAdapter(list)
    }

    private fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.btnNav).setOnClickListener {
            navigation.open()
        }
        requireView().findViewById<AppCompatImageView>(R.id.button_next_day)
            .setOnClickListener {
                // The list is scrolled to the top right after the request, so the next day's
                // entries start from their first row.
                presenter.onNextDayRequested()
                requireView().findViewById<RecyclerView>(R.id.calendar_recycler)
                    .scrollToPosition(0)
            }
        requireView().findViewById<AppCompatImageView>(R.id.button_previous_day)
            .setOnClickListener {
                presenter.onPreviousDayRequested()
                requireView().findViewById<RecyclerView>(R.id.calendar_recycler)
                    .scrollToPosition(0)
            }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView release its holders before the view is
        // destroyed. clear, unlike dispose, keeps sub usable for the next onViewCreated.
        requireView().findViewById<RecyclerView>(R.id.calendar_recycler).adapter = null
        sub.clear()
        super.onDestroyView()
    }

    /**
     * A disabled button is made unclickable and tinted gray, and the tint is removed when it
     * becomes available again. This must run after initListeners, because setOnClickListener makes
     * a view clickable again.
     */
    override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
        requireView().findViewById<AppCompatImageView>(R.id.button_previous_day).apply {
            isClickable = hasPreviousItem
            if (!hasPreviousItem) {
                setColorFilter(Color.GRAY)
            } else clearColorFilter()
        }
        requireView().findViewById<AppCompatImageView>(R.id.button_next_day).apply {
            isClickable = hasNextItem
            if (!hasNextItem) {
                setColorFilter(Color.GRAY)
            } else clearColorFilter()
        }
    }

    companion object {
        /**
         * Takes no arguments; all data for the screen comes from the presenter.
         */
        fun newInstance(): CalendarFragment = CalendarFragment()
    }

    /**
     * Called by the presenter binder's providePresenter. Koin's get() resolves CalendarPresenter,
     * so Koin must have a definition for it.
     */
    @ProvidePresenter
    fun providePresenter(): CalendarPresenter = get()
}
