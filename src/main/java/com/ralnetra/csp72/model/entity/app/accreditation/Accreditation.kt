/*
 * Defines the Room table that stores accreditation records with a person's names, image and event.
 */
package com.ralnetra.csp72.model.entity.app.accreditation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is the string id stored in column server_id, so a second row with the same id
 * conflicts on insert.
 */
@Entity(tableName = "accreditation")
data class Accreditation(
        @PrimaryKey @ColumnInfo(name = "server_id") val id : String,
        val image : String?,
        val eventId : Int?,

        val firstName : String?,
        val lastName : String?,
        val patronymicName : String?
)
