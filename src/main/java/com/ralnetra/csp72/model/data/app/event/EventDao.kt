package com.ralnetra.csp72.model.data.app.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.ralnetra.csp72.model.entity.app.event.Event
import io.reactivex.Flowable

@Dao
abstract class EventDao {
    /**
     * This is a full refresh in one transaction: clearing runs first, so an empty list wipes every
     * stored event.
     */
    @Transaction
    open fun updateEvents(events: List<Event>) {
        clearEvents()
        addEvents(events)
    }

    @Query("DELETE FROM events")
    abstract fun clearEvents()
    @Insert
    abstract fun addEvents(events: List<Event>)

    /**
     * Newest start first. Observers get a new list after each table change.
     */
    @Query("SELECT * FROM events ORDER BY starts DESC")
    abstract fun observeAllEvents(): Flowable<List<Event>>
}
