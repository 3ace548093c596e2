/*
 * Declares a Room database that holds only the calendars table at schema version 1, reached
 * through calendarDao.
 */
package com.ralnetra.csp72.model.data.app.calendar

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralnetra.csp72.model.entity.app.calendar.Calendar

@Database(
    entities = [Calendar::class],
    version = 1, exportSchema = false
)
abstract class CalendarDatabase: RoomDatabase() {
    abstract fun calendarDao(): CalendarDao
}
