/*
 * Declares a Room database with the single events table at schema version 1, reached through
 * eventDao.
 */
package com.ralnetra.csp72.model.data.app.event

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralnetra.csp72.model.entity.app.event.Event

@Database(
    entities = [Event::class],
    version = 1, exportSchema = false
)
abstract class EventDatabase: RoomDatabase() {
    abstract fun eventDao(): EventDao
}
