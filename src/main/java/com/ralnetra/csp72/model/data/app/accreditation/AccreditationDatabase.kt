/*
 * Declares the Room database for the accreditation and accesses tables at schema version 3, and
 * provides their DAO through accDao.
 */
package com.ralnetra.csp72.model.data.app.accreditation

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralnetra.csp72.model.entity.app.accreditation.AccessLevel
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation

@Database(
    entities = [Accreditation::class, AccessLevel::class],
    version = 3, exportSchema = false
)
abstract class AccreditationDatabase: RoomDatabase() {
    abstract fun accDao(): AccreditationDao
}
