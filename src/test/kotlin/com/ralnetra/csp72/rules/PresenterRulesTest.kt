/*
 * Runs three presenters against hand-written repositories and views, with every scheduler set to
 * trampoline, so each Single finishes inside the call that starts it and the test can assert right
 * after. The views write what they receive into the shared list shown, in call order, so each
 * assertion checks both content and sequence. The schedule test checks how items fall into days
 * and how the day buttons move between them. The paging test checks that a page that failed is
 * asked for again.
 */
package com.ralnetra.csp72.rules

import android.app.Application
import com.ralnetra.csp72.model.entity.remote.event.EventItem
import com.ralnetra.csp72.model.entity.remote.event.EventList
import com.ralnetra.csp72.model.entity.remote.event.Metadata
import com.ralnetra.csp72.model.entity.remote.news.News
import com.ralnetra.csp72.model.entity.remote.news.NewsList
import com.ralnetra.csp72.model.entity.remote.schedule.ScheduleItem
import com.ralnetra.csp72.model.holders.EventIdHolder
import com.ralnetra.csp72.model.repository.event.IEventRepository
import com.ralnetra.csp72.model.repository.news.INewsRepository
import com.ralnetra.csp72.model.repository.schedule.ISchedulesRepository
import com.ralnetra.csp72.model.system.ErrorHandler
import com.ralnetra.csp72.model.system.SchedulersProvider
import com.ralnetra.csp72.presentation.archive.ArchivePresenter
import com.ralnetra.csp72.presentation.archive.ArchiveView
import com.ralnetra.csp72.presentation.newslist.NewsListPresenter
import com.ralnetra.csp72.presentation.newslist.NewsListView
import com.ralnetra.csp72.presentation.schedule.SchedulePresenter
import com.ralnetra.csp72.presentation.schedule.ScheduleView
import com.ralnetra.csp72.util.GlobalNavigation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Router

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenterRulesTest {

    /**
     * Trampoline runs work on the calling thread, so subscriptions complete before the call that
     * made them returns.
     */
    private val now = Schedulers.trampoline()
    private val schedulers = object : SchedulersProvider {
        override fun computation() = now
        override fun io() = now
        override fun newThread() = now
        override fun trampoline() = now
        override fun ui() = now
    }
    private val errorHandler = ErrorHandler(schedulers, RuntimeEnvironment.getApplication())
    /**
     * Every presenter here reads event id 1 from this holder.
     */
    private val event = EventIdHolder().apply { setId(1) }
    /**
     * Log written by the views: item names, ids and button states, in the order the presenters
     * pushed them.
     */
    private val shown = mutableListOf<Any>()
    // Moxy holds views weakly: the test keeps them.
    private val views = mutableListOf<Any>()

    /**
     * Builds an item on today plus daysFromNow at the given hour; minutes and seconds keep the
     * current time. Example: item("B", -1, 15) is yesterday at 15 past the current minutes.
     */
    private fun item(name: String, daysFromNow: Int, hour: Int) = ScheduleItem(
        name = name,
        startTime = Date(java.util.Calendar.getInstance().run {
            add(java.util.Calendar.DAY_OF_YEAR, daysFromNow); set(java.util.Calendar.HOUR_OF_DAY, hour); timeInMillis
        })
    )

    private inner class Days : ScheduleView {
        // Only names are logged; the date text is ignored.
        override fun bindData(list: List<ScheduleItem>, date: String) { shown.addAll(list.map { it.name!! }) }
        override fun checkButtons(hasNextItem: Boolean, hasPreviousItem: Boolean) {
            shown += "next=$hasNextItem previous=$hasPreviousItem"
        }
        override fun backButtonPressed() = Unit
    }

    /**
     * The view is attached at once, so with trampoline schedulers the first day's output is
     * already in shown when this returns. The view is also kept in views.
     */
    private fun schedule(vararg items: ScheduleItem) = SchedulePresenter(
        Router(), object : ISchedulesRepository {
            override fun getAllSchedules(eventId: Int) = Single.just(items.toList())
        }, schedulers, event, errorHandler
    ).also { it.attachView(Days().also { views += it }) }

    @Test
    fun scheduleGroupsByDayAndOpensTheNearestDay() {
        // Yesterday holds A at 10 and B at 15, tomorrow holds C, and the day after next holds D.
        // Expected trace: a first check with both buttons off, then tomorrow's C with both on.
        // Next gives D with next off, previous gives C again, and previous once more gives
        // yesterday with A before B and previous off.
        val presenter = schedule(item("C", 1, 9), item("B", -1, 15), item("A", -1, 10), item("D", 3, 9))
        presenter.onNextDayRequested()
        presenter.onPreviousDayRequested()
        presenter.onPreviousDayRequested()
        assertEquals(
            listOf(
                "next=false previous=false", "C", "next=true previous=true", "D", "next=false previous=true",
                "C", "next=true previous=true", "A", "B", "next=true previous=false"
            ), shown
        )
        shown.clear()
        // With every day past, the most recent one opens.
        schedule(item("E", -2, 9), item("F", -1, 9))
        // With E two days ago and F yesterday, F's day opens, and only the previous button is on.
        assertEquals(listOf("next=false previous=false", "F", "next=false previous=true"), shown)
    }

    @Test
    fun archiveAndNewsRetryTheSamePageAfterAnError() {
        val asked = mutableListOf<Int>()
        // Records each page asked for and fails only the first request for page 2, so a second
        // request for page 2 succeeds. Trace: 1, 2 failing, 2 again gives asked [1, 2, 2].
        fun <T> answer(page: Int, result: (Int) -> T): Single<T> {
            asked += page
            return if (asked.count { it == 2 } == 1 && page == 2) Single.error(IOException()) else Single.just(result(page))
        }
        val events = object : IEventRepository {
            override fun getEvents() = TODO()
            override fun observeEvents() = TODO()
            override fun getEvent(id: Int) = TODO()
            // Each page answers one event whose id equals the page number.
            override fun getEventList(page: Int) = answer(page) { EventList(listOf(EventItem(id = it)), Metadata(it, 3)) }
        }
        ArchivePresenter(GlobalNavigation(), Router(), events, errorHandler, event, schedulers).run {
            attachView(object : ArchiveView {
                init { views += this }
                override fun loadData(list: List<EventItem>, isLastPage: Boolean) { shown.addAll(list.map { it.id!! }) }
                override fun accumulateData(list: List<EventItem>, isLastPage: Boolean) { shown.addAll(list.map { it.id!! }) }
            })
            // Three pages are asked but only two loadMore calls are made, so page 1 is asked
            // before these. The first call fails on page 2 and the second asks page 2 again, and
            // shown gets only 1 and 2.
            loadMoreEvents()
            loadMoreEvents()
        }
        assertEquals(listOf(1, 2, 2), asked)
        assertEquals(listOf<Any>(1, 2), shown)
        asked.clear()
        // Both lists are cleared, so the news presenter is checked from empty and answer's count
        // of page 2 starts over.
        shown.clear()
        val news = object : INewsRepository {
            override fun getNews(id: Int) = TODO()
            // asked was cleared, so the first page 2 request fails here too, as in the archive
            // case.
            override fun getNewsList(eventId: Int, page: Int) =
                answer(page) { NewsList(listOf(News(id = it, cover = "")), com.ralnetra.csp72.model.entity.remote.news.Metadata(it, 3)) }
        }
        NewsListPresenter(Router(), news, errorHandler, schedulers, event).run {
            attachView(object : NewsListView {
                init { views += this }
                override fun loadData(list: List<News>, isLastPage: Boolean) { shown.addAll(list.map { it.id!! }) }
                override fun accumulateData(list: List<News>, isLastPage: Boolean) { shown.addAll(list.map { it.id!! }) }
            })
            loadMoreNews()
            loadMoreNews()
        }
        assertEquals(listOf(1, 2, 2), asked)
        assertEquals(listOf<Any>(1, 2), shown)
    }
}
