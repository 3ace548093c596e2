/*
 * Checks repositories against fake Api objects and in-memory Room databases, and checks which
 * message the error handler gives for each error. The fakes log their calls or switch between
 * answering and failing, so a test can tell whether a result came from the server or the database.
 * Main-thread queries are allowed, so each Single can be awaited on the test thread.
 */
package com.ralnetra.csp72.rules

import android.app.Application
import androidx.room.Room
import com.ralnetra.csp72.R
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDatabase
import com.ralnetra.csp72.model.data.app.calendar.CalendarDatabase
import com.ralnetra.csp72.model.data.app.event.EventDatabase
import com.ralnetra.csp72.model.data.remote.accreditation.AccreditationApi
import com.ralnetra.csp72.model.data.remote.calendar.CalendarApi
import com.ralnetra.csp72.model.entity.app.event.Event
import com.ralnetra.csp72.model.entity.remote.ApiError
import com.ralnetra.csp72.model.entity.remote.ApiResponse
import com.ralnetra.csp72.model.entity.remote.WrongResponseException
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationAccess
import com.ralnetra.csp72.model.entity.remote.accreditation.AccreditationItem
import com.ralnetra.csp72.model.entity.remote.calendar.CalendarItem
import com.ralnetra.csp72.model.holders.EventIdHolder
import com.ralnetra.csp72.model.repository.accreditation.AccreditationRepository
import com.ralnetra.csp72.model.repository.calendar.CalendarRepository
import com.ralnetra.csp72.model.system.AppSchedulers
import com.ralnetra.csp72.model.system.ErrorHandler
import io.reactivex.Single
import java.io.IOException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Log of server calls made by the accreditation fake. A reply from the database adds nothing
     * here.
     */
    private val calls = mutableListOf<String>()

    private val accreditationApi = object : AccreditationApi {
        // Each subscription logs the barcode and event id it got and answers success with Ann's
        // accreditation and one access level.
        override fun approveAccreditation(barcode: String, id: String, eventId: Int) = Single.fromCallable {
            calls += "show $barcode $eventId"
            ApiResponse(
                true, AccreditationItem(
                    firstName = "Ann", barcode = barcode, eventId = eventId,
                    accreditationAccesses = listOf(AccreditationAccess(name = "Zone A"))
                ), null
            )
        }
        override fun deleteAccreditation(barcode: String, id: String, eventId: Int) = TODO()
    }

    @Test
    fun accreditationIsApprovedLocallyFirstElseOnTheServerThenCached() {
        val dao = Room.inMemoryDatabaseBuilder(app, AccreditationDatabase::class.java)
            .allowMainThreadQueries().build().accDao()
        // The holder gives event id 5, which the fake then logs with the barcode.
        val repository = AccreditationRepository(accreditationApi, dao, EventIdHolder().apply { setId(5) })
        // The database starts empty, so this first approval has to reach the server.
        repository.approveAccreditation("A-1", "phone").test().await()
            .assertValue { it.firstName == "Ann" && it.accreditationAccesses.single().name == "Zone A" }
        // The second approval is answered from the cache, with its access levels.
        repository.approveAccreditation("A-1", "phone").test().await()
            .assertValue { it.barcode == "A-1" && it.accreditationAccesses.single().name == "Zone A" }
        // One server call across two approvals shows the second came from the database.
        assertEquals(listOf("show A-1 5"), calls)
        // Without an event id nothing is sent.
        AccreditationRepository(accreditationApi, dao, EventIdHolder()).deleteAccreditation("A-1", "phone")
            .test().assertError(WrongResponseException::class.java)
    }

    @Test
    fun calendarFallsBackToTheCacheWhenTheServerFails() {
        // online and ids steer the fake: offline it throws IOException, online it answers one
        // calendar per id.
        var online = true
        var ids = listOf(3)
        val api = object : CalendarApi {
            override fun getCalendarById(id: Int) = TODO()
            override fun getCalendars() = Single.fromCallable {
                if (!online) throw IOException()
                ApiResponse(true, ids.map { CalendarItem(id = it, name = "Cup", startTime = Date(0), endTime = Date(1)) }, null)
            }
        }
        val dao = Room.inMemoryDatabaseBuilder(app, CalendarDatabase::class.java)
            .allowMainThreadQueries().build().calendarDao()
        val repository = CalendarRepository(api, dao)
        online = false
        // With the server down and nothing stored, the expected error is NoSuchElementException.
        repository.getAllCalendars().test().await().assertError(NoSuchElementException::class.java)
        online = true
        repository.getAllCalendars().test().await().assertValue { it.single().name == "Cup" }
        online = false
        // Offline again, the calendar stored by the online call comes back.
        repository.getAllCalendars().test().await().assertValue { it.single().name == "Cup" }
        // A list that can't be stored (the same id twice) leaves the cached calendars in place.
        online = true
        ids = listOf(4, 4)
        // The server sent ids 4 and 4, yet the result is the stored id 3, so what is returned is
        // read from the database, not passed straight from the server.
        repository.getAllCalendars().test().await().assertValue { it.single().id == 3 }
    }

    @Test
    fun eventObserversSeeEachRefreshWhole() {
        val dao = Room.inMemoryDatabaseBuilder(app, EventDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build().eventDao()
        // One event is stored before subscribing, so the first size seen is 1.
        dao.updateEvents(listOf(Event(eventId = 1)))
        val sizes = dao.observeAllEvents().map { it.size }.test()
        dao.updateEvents(listOf(Event(eventId = 2), Event(eventId = 3)))
        // Only 1 and 2 are seen: replacing one event with two gives one new emission, with no
        // partial list between them.
        sizes.assertValues(1, 2)
    }

    @Test
    fun errorHandlerNamesTheError() {
        val handler = ErrorHandler(AppSchedulers(), app)
        // Collects what proceed passes to its callback; single() fails the test unless exactly one
        // message came.
        fun message(error: Throwable) = mutableListOf<String>().also { out -> handler.proceed(error) { out += it } }.single()
        // The expected mapping: an IOException gives the connection string, an ApiError gives its
        // own text unless that is blank, which gives the unknown-error string, and an
        // IllegalStateException gives an empty string.
        assertEquals(app.getString(R.string.error_internet_connection), message(IOException()))
        assertEquals("Bad code", message(ApiError(4, "Bad code")))
        assertEquals(app.getString(R.string.error_unknown), message(ApiError(4, " ")))
        assertEquals("", message(IllegalStateException()))
    }
}
