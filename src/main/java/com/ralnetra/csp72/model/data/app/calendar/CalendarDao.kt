package com.ralnetra.csp72.model.data.app.calendar

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.ralnetra.csp72.model.entity.app.calendar.Calendar
import io.reactivex.Single

@Dao
abstract class CalendarDao {
    /**
     * Replaces the whole table in one transaction, deleting before inserting, so an empty list
     * leaves no calendars stored.
     */
    @Transaction
    open fun updateCalendars(calendarsList: List<Calendar>) {
        deleteCalendars()
        addCalendars(calendarsList)
    }

    /**
     * Uses the default ABORT strategy, so duplicate keys in the list throw and updateCalendars
     * keeps the old rows.
     */
    @Insert
    abstract fun addCalendars(calendarsList: List<Calendar>)

    @Query("DELETE FROM calendars")
    abstract fun deleteCalendars()
    @Query("SELECT * FROM calendars")
    abstract fun getCalendars(): Single<List<Calendar>>
}
