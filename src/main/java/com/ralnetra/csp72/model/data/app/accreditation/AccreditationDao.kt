/*
 * Room access for accreditations and their access levels. Inserts overwrite rows that share a
 * primary key, and lookups by server_id return a Single. Both observe methods return Flowables
 * that Room emits again after each change to their table.
 */
package com.ralnetra.csp72.model.data.app.accreditation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralnetra.csp72.model.entity.app.accreditation.AccessLevel
import com.ralnetra.csp72.model.entity.app.accreditation.Accreditation
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AccreditationDao {
    /**
     * REPLACE deletes any row with the same primary key before inserting, so adding an
     * accreditation again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAccreditation(acc: Accreditation)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAccreditation(acc: Accreditation)
    @Query("DELETE FROM accreditation WHERE server_id=:barcode")
    fun deleteAccreditation(barcode: String)
    /**
     * If no row has this server_id, the Single fails with Room's EmptyResultSetException instead
     * of emitting a value.
     */
    @Query("SELECT * FROM accreditation WHERE server_id = :barcode")
    fun getAccreditationByBarcode(barcode: String): Single<Accreditation>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAccess(accesses: List<AccessLevel>)
    @Query("SELECT * FROM accesses")
    fun observeAllAccessLevels(): Flowable<List<AccessLevel>>
    @Query("SELECT * FROM accesses WHERE access_id IN (:id)")
    fun getAccesses(id: String): Single<List<AccessLevel>>
    @Query("SELECT * FROM accreditation WHERE server_id = :id")
    fun getActualAccreditation(id: Int): Single<Accreditation>
    @Query("SELECT * FROM accreditation")
    fun observeAllAccreditations(): Flowable<List<Accreditation>>
}
