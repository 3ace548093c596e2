/*
 * Shows one day's schedule and forwards user actions to a Moxy presenter. The presenter pushes the
 * items and the date text through bindData, and greys out the day arrows through checkButtons. The
 * fragment sends back, next-day, previous-day and row-click events to the presenter. The row-click
 * subscription is held in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ralnetra.csp72.ui.schedule

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.csp72.presentation.schedule.SchedulePresenter
import com.ralnetra.csp72.presentation.schedule.ScheduleView
import com.ralnetra.csp72.util.setGone

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.fragment_schedule.*

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class ScheduleFragment : MvpAppCompatFragment(), ScheduleView {

    companion object {
        fun newInstance() = ScheduleFragment()
    }

    /**
     * The adapter is a fragment field, so it outlives the view and keeps its items across view
     * recreation.
     */
    private val adapter = ScheduleAdapter()

    @InjectPresenter
    lateinit var presenter: SchedulePresenter

    private val sub = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        schedule_recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        schedule_recycler.adapter = adapter
        // A new subscription is made each time the view is created, and sub.clear in onDestroyView
        // disposes it so clicks are not delivered twice.
        adapter.clickEvent.subscribe {
            presenter.onScheduleClicked(it)
        }.addTo(sub)
    }

    override fun backButtonPressed() {
        presenter.onBackButtonPressed()
    }

    override fun bindData(list: List<ScheduleItem>, date: String) {
        this.date.text = date
        // The placeholder is hidden once any list arrives, even an empty one.
        placeholder.setGone()
        adapter.bindAdapter(list)
    }

    override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
        button_previous_day.apply {
            // A disabled arrow stops taking clicks and is tinted grey, and clearing the filter
            // restores its normal look.
            isClickable = hasPreviousItem
            if (!hasPreviousItem)
                setColorFilter(Color.GRAY)
            else
                clearColorFilter()
        }
        button_next_day.apply {
            isClickable = hasNextItem
            if (!hasNextItem)
                setColorFilter(Color.GRAY)
            else
                clearColorFilter()
        }
    }

    private fun initListeners() {
        back_button.setOnClickListener { backButtonPressed() }
        button_next_day.setOnClickListener {
            presenter.onNextDayRequested()
            // Returns to the first row so the new day doesn't open at the old scroll offset.
            schedule_recycler.scrollToPosition(0)
        }
        button_previous_day.setOnClickListener {
            presenter.onPreviousDayRequested()
            schedule_recycler.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        // Detaching the outliving adapter lets the destroyed RecyclerView be released.
        schedule_recycler.adapter = null
        super.onDestroyView()
        sub.clear()
    }

    @ProvidePresenter
    fun providePresenter(): SchedulePresenter = getKoin().get()
}
