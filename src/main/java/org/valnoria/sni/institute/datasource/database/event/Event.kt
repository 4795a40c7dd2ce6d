/*
 * Room entity for the Events table; each row is one event linked to a program through programId,
 * which is indexed for the per-program lookups and deletes.
 */
package org.valnoria.sni.institute.datasource.database.event

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "Events",
    indices = [Index("programId")])
class Event {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    var programId = 0L

    var calendarDate: LocalDateTime? = null
    var startHour = 0
    var startMinutes = 0
    var eventName = ""
    var eventDescription = ""
    var eventSponsor = ""
    var eventDateTime: LocalDateTime = LocalDateTime.now()
    var documentName = ""
    var documentId = ""
    /**
     * Starts at UserPreferenceDataSource.DAWN_OF_TIME; EventDao's min(cached) queries read this
     * column.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
