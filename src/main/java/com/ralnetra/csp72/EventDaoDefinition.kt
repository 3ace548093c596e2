/*
 * Gives Koin an EventDao by opening the Room database EventDatabase, stored in the file event.db,
 * with the application context.
 */
package com.ralnetra.csp72

import androidx.room.Room
import com.ralnetra.csp72.model.data.app.event.EventDao
import com.ralnetra.csp72.model.data.app.event.EventDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventDaoDefinition : Function2<Scope, DefinitionParameters, EventDao> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EventDao {
        // Each invocation builds a new database instance. Only its DAO is returned, and the
        // database object is not kept here.
        return Room.databaseBuilder(
            scope.androidContext(),
            EventDatabase::class.java,
            "event.db"
        ).build().eventDao()
    }
}
