package com.ralnetra.csp72.model.entity.app.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so an empty Event can be built and filled in later.
 */
@Entity(tableName = "events")
class Event(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    @ColumnInfo(name = "starts") var eventId: Int? = null,
    var name: String? = null,
    var isWithAccreditation: Boolean = false
)
