/*
 * Shows an event's schedule one calendar day at a time. On first attach it loads every schedule
 * item for the stored event id and groups them into per-day lists in schedulesByDays. It then
 * opens the first day that is today or later, or the last day if every day is past. index marks
 * the day on screen. onNextDayRequested and onPreviousDayRequested move it by one, then push that
 * day's items, a formatted date and the next/previous button flags to the view.
 */
package com.ralnetra.csp72.presentation.schedule

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.csp72.model.holders.IEventIdHolder
import com.ralnetra.csp72.model.repository.schedule.ISchedulesRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class SchedulePresenter(
    private val router: Router,
    private val repository: ISchedulesRepository,
    private val schedulers: SchedulersProvider,
    private val eventIdHolder: IEventIdHolder,
    private val errorHandler: ErrorHandler
) : BasePresenter<ScheduleView>() {

    /**
     * Position in schedulesByDays of the day bound to the view; it stays 0 until data loads.
     */
    private var index = 0
    /**
     * One list per calendar day, in ascending day order. Each list is non-empty and sorted by
     * start time, and the whole list is filled once in onFirstViewAttach.
     */
    private val schedulesByDays: MutableList<List<ScheduleItem>> = mutableListOf()
    /**
     * Builds a day header from the day's first item, e.g. "5 March, Tuesday" in English, using the
     * device locale read when the presenter is created.
     */
    private var formatter: SimpleDateFormat = SimpleDateFormat("d MMMM, EEEE", Locale.getDefault())

    override fun onFirstViewAttach() {

        super.onFirstViewAttach()

        // Disables both buttons while loading, so no day navigation happens before schedulesByDays
        // is filled.
        viewState.checkButtons()

        eventIdHolder.getId()?.let {
            repository.getAllSchedules(it)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {

                        // Sorting before grouping matters. groupBy keeps keys in first-seen order,
                        // so days come out ascending and each day's items stay in start order.
                        // Every item must have a startTime, because the key uses !!.
                        val data = it.sortedWith(compareBy { it.startTime?.time })
                            .groupBy {
                                val cal = Calendar.getInstance()
                                // The key is midnight of the item's day in the default time zone;
                                // e.g. items at 9:00 and 18:30 on the same date share one key.
                                cal.timeInMillis = it.startTime?.time!!
                                cal.set(Calendar.HOUR_OF_DAY, 0)
                                cal.set(Calendar.MINUTE, 0)
                                cal.set(Calendar.SECOND, 0)
                                cal.set(Calendar.MILLISECOND, 0)
                                cal.timeInMillis
                            }

                        schedulesByDays.addAll(data.values)

                        // Example: items on day 1 at 10:00 and 9:00 and on day 3 at 12:00 give
                        // [[9:00, 10:00], [12:00]]. On day 2, nearest is 1, so day 3 is shown with
                        // next off (1 == size - 1) and previous on (1 != 0).
                        val nearest = indexOfNearest(schedulesByDays)
                        when {
                            it.isNotEmpty() && nearest != -1 -> {
                                val item = schedulesByDays[nearest]
                                index = schedulesByDays.indexOf(item)
                                viewState.bindData(item, formatter.format(item.first().startTime))
                                viewState.checkButtons(
                                    schedulesByDays.indexOf(item) != schedulesByDays.size - 1,
                                    schedulesByDays.indexOf(item) != 0
                                )
                            }
                            // When every day is past, the most recent one is shown. An empty
                            // result falls through to else, which leaves both buttons off.
                            nearest == -1 && schedulesByDays.lastOrNull() != null -> {
                                val item = schedulesByDays.last()
                                index = schedulesByDays.indexOf(item)
                                viewState.bindData(item, formatter.format(item.first().startTime))
                                viewState.checkButtons(
                                    schedulesByDays.indexOf(item) != schedulesByDays.size - 1,
                                    schedulesByDays.indexOf(item) != 0
                                )
                            }
                            else -> viewState.checkButtons()
                        }

                    },
                    {
                        // On failure the error handler reports it and both buttons stay off.
                        errorHandler.proceed(it)
                        viewState.checkButtons()
                    }
                )
                .untilDestroy()
        }

    }

    fun onBackButtonPressed() = router.exit()

    fun onNextDayRequested() {
        // Only valid while the last checkButtons allowed next. On the last day, or before data
        // loads, index + 1 is out of range and the access throws.
        val item = schedulesByDays[index + 1]
        index = schedulesByDays.indexOf(item)
        viewState.bindData(item, formatter.format(item.first().startTime))
        viewState.checkButtons(
            schedulesByDays.indexOf(item) != schedulesByDays.size - 1,
            schedulesByDays.indexOf(item) != 0
        )
    }

    fun onPreviousDayRequested() {
        // Mirror of onNextDayRequested: index - 1 must be at least 0, which holds if the previous
        // flag is honoured.
        val item = schedulesByDays[index - 1]
        index = schedulesByDays.indexOf(item)
        viewState.bindData(item, formatter.format(item.first().startTime))
        viewState.checkButtons(
            schedulesByDays.indexOf(item) != schedulesByDays.size - 1,
            schedulesByDays.indexOf(item) != 0
        )
    }

    // Index of the first day that is today or later, or -1 if there is none
    private fun indexOfNearest(data: List<List<ScheduleItem>>): Int {
        // One clock reading is shared by every comparison. Days are compared at midnight, so an
        // item earlier today still counts as today.
        val time = System.currentTimeMillis()
        return data.firstOrNull {
            val cal = Calendar.getInstance()
            cal.timeInMillis = it.first().startTime!!.time
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val current = Calendar.getInstance()
            current.timeInMillis = time
            current.set(Calendar.HOUR_OF_DAY, 0)
            current.set(Calendar.MINUTE, 0)
            current.set(Calendar.SECOND, 0)
            current.set(Calendar.MILLISECOND, 0)
            cal.timeInMillis >= current.timeInMillis
        }?.let {
            data.indexOf(it)
        } ?: -1
    }

    fun onScheduleClicked(item: ScheduleItem) {
        // Opens the detail screen on top of the schedule, so Back returns here.
        router.navigateTo(Screens.DetailedSchedule(item))
    }

}
