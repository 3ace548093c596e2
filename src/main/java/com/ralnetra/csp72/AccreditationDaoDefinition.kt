/*
 * Opens the Room database stored in the file accreditation.db, using the Android context that Koin
 * holds, and hands back its accreditation DAO.
 */
package com.ralnetra.csp72

import androidx.room.Room
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDao
import com.ralnetra.csp72.model.data.app.accreditation.AccreditationDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccreditationDaoDefinition : (Scope, DefinitionParameters) -> AccreditationDao {
    /**
     * Each call builds a new database instance, so how often this runs depends on how the
     * definition is registered with Koin.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccreditationDao =
        Room.databaseBuilder(
            scope.androidContext(),
            AccreditationDatabase::class.java,
            "accreditation.db"
        )
            .build()
            .accDao()
}
