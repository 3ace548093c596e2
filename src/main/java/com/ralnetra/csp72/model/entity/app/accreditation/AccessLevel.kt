/*
 * Defines the Room table of access levels, each tied to an accreditation by its id.
 */
package com.ralnetra.csp72.model.entity.app.accreditation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert, and accreditationId is stored in column
 * access_id.
 */
@Entity(tableName = "accesses")
data class AccessLevel(
        @PrimaryKey(autoGenerate = true) val id : Int?,
        val name: String?,
        val description : String?,
        @ColumnInfo(name = "access_id") val accreditationId: String
)
