/*
 * Supplies Koin with a CalendarDao by building a Room database named calendar.db from the Android
 * context held by the scope.
 */
package com.ralnetra.csp72

import androidx.room.Room

import com.ralnetra.csp72.model.data.app.calendar.CalendarDao
import com.ralnetra.csp72.model.data.app.calendar.CalendarDatabase

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarDaoDefinition : Function2<Scope,  DefinitionParameters, CalendarDao> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarDao {
        // A new database object is built on every call, and changing the file name would open a
        // separate store.
        return Room.databaseBuilder(scope.androidContext(), CalendarDatabase::class.java, "calendar.db")
            .build()
            .calendarDao()
    }

}
