/*
 * Loads all calendar entries once, groups them by the local day they start on, and pages through
 * those days one at a time. onFirstViewAttach fills calendarsByDays and picks the starting index.
 * The next and previous handlers move index within bounds. showDay pushes that day's items and the
 * button states to the view.
 */
package com.ralnetra.csp72.presentation.calendar

import com.ralnetra.csp72.Screens
import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import com.ralnetra.csp72.model.repository.calendar.ICalendarRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.BasePresenter
import java.util.Calendar as JavaCalendar
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class CalendarPresenter(
    private val router: Router,
    private val repository: ICalendarRepository,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<CalendarView>() {

    /**
     * Position in calendarsByDays of the day on screen; meaningful only while the list is
     * non-empty.
     */
    private var index = 0
    /**
     * Calendars grouped by the local day they start on, in ascending order: (day, items).
     */
    private val calendarsByDays: MutableList<Pair<Long, List<Calendar>>> = mutableListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Both buttons start disabled until the calendar loads.
        viewState.checkButtons()

        repository.getAllCalendars()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { list ->
                    calendarsByDays.clear()
                    // Sorting before groupBy keeps both the day keys and each day's items in start
                    // order, since groupBy preserves first-seen order; e.g. starts on the 3rd
                    // 18:00, 3rd 09:00 and 5th give [(3rd, [09:00, 18:00]), (5th, [...])].
                    calendarsByDays.addAll(
                        list.sortedBy { it.startTime }
                            .groupBy { startOfDay(it.startTime) }
                            .toList()
                    )
                    if (calendarsByDays.isNotEmpty()) {
                        // Opens the first day that is today or later, else the most recent one.
                        val today = startOfDay(System.currentTimeMillis())
                        // With days on the 1st, 4th and 9th and today the 5th, nearest is 2; if
                        // today is the 10th, no day matches and index falls to 2, the last day.
                        val nearest = calendarsByDays.indexOfFirst { it.first >= today }
                        index = if (nearest != -1) nearest else calendarsByDays.lastIndex
                        showDay()
                    } else {
                        viewState.checkButtons()
                    }
                },
                {
                    errorHandler.proceed(it)
                    viewState.checkButtons()
                }
            )
            .untilDestroy()
    }

    fun onNextDayRequested() {
        // On the last day this does nothing, so index never passes lastIndex.
        if (index < calendarsByDays.lastIndex) {
            index++
            showDay()
        }
    }

    fun onPreviousDayRequested() {
        if (index > 0) {
            index--
            showDay()
        }
    }

    fun onScheduleClicked(item: Calendar) {
        router.navigateTo(Screens.DetailedCalendar(item.id))
    }

    private fun showDay() {
        val (day, items) = calendarsByDays[index]
        viewState.bindData(items, day)
        // Next is enabled except on the last day and previous except on the first, so a single day
        // disables both.
        viewState.checkButtons(index != calendarsByDays.lastIndex, index != 0)
    }

    // Local midnight of the given time, e.g. 14:30 maps to 00:00:00.000 that day
    private fun startOfDay(time: Long): Long {
        // Uses the default time zone, so days follow local time.
        val cal = JavaCalendar.getInstance()
        cal.timeInMillis = time
        cal.set(JavaCalendar.HOUR_OF_DAY, 0)
        cal.set(JavaCalendar.MINUTE, 0)
        cal.set(JavaCalendar.SECOND, 0)
        cal.set(JavaCalendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

}
