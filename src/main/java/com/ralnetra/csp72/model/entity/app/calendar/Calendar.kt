/*
 * Defines the Room table of calendar entries that each have a time span.
 */
package com.ralnetra.csp72.model.entity.app.calendar

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so callers must supply a unique one, and nothing checks that endTime
 * follows startTime.
 */
@Entity(tableName = "calendars")
data class Calendar(
    @PrimaryKey var id : Int,
    var name: String? = null,
    var startTime : Long,
    var endTime : Long,
    var description: String? = null,
    var eventId: Int? = null
)
