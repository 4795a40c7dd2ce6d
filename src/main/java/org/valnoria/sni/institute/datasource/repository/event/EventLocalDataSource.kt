/*
 * Reads cached institute events from the database wrapper's event DAO and replaces them with
 * web-service results. Staleness checks pass the oldest cache timestamp, either for one program or
 * for the whole table, to isCacheStale. The finders return the DAO's LiveData, and saveEventList
 * converts each DtoEvent with toEvent, stamping every row of one save with the same time.
 */
package org.valnoria.sni.institute.datasource.repository.event

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.event.Event
import org.valnoria.sni.institute.datasource.database.event.EventDetail
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEvent

@Singleton
class EventLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {

    fun isEventDataStale(programId: Long = 0L) = isCacheStale(instituteDatabaseWrapper.eventDao.findOldestCacheDate(programId))

    fun isFullEventDataStale() = isCacheStale(instituteDatabaseWrapper.eventDao.findOldestFullCacheDate())

    fun findEventListLive(programId: Long = 0L): LiveData<List<Event>> {
        return instituteDatabaseWrapper.eventDao.findAllByProgramId(programId)
    }

    fun findFullEventListLive(): LiveData<List<Event>> {
        return instituteDatabaseWrapper.eventDao.findAll()
    }

    fun findEventDetailsById(eventId: Long): LiveData<EventDetail> {
        return instituteDatabaseWrapper.eventDao.findDetailsById(eventId)
    }

    fun saveEventList(programId: Long, eventList: List<DtoEvent>) {
        val eventDao = instituteDatabaseWrapper.eventDao
        val now = LocalDateTime.now()
        // The delete and the inserts run in one transaction, so observers of the live queries
        // never see the table emptied without the new rows.
        instituteDatabaseWrapper.database.runInTransaction {
            // -1 replaces the whole event table, otherwise only the given program's events
            if (programId == -1L) {
                eventDao.deleteAll()
            } else {
                eventDao.deleteByProgramId(programId)
            }
            // All rows share the one now value, so after a save the oldest cache date is that
            // save's time.
            eventList.forEach { eventDao.insert(it.toEvent(now)) }
        }
    }

}

private fun DtoEvent.toEvent(dateTime: LocalDateTime): Event {
    // A null eventDate falls back to the current time, so the row still gets an eventDateTime.
    val eventDate = eventDate ?: LocalDateTime.now()
    return Event().also {
        it.id = id
        it.eventName = eventName ?: ""
        it.eventDescription = eventDescription ?: ""
        it.eventSponsor = eventSponsor ?: ""
        it.programId = programId
        it.calendarDate = calendarDate
        // Only the hour and minute change; the date, seconds and nanoseconds come from eventDate.
        // For example, startHour 14 and startMinutes 30 give 14:30 on that day.
        it.eventDateTime = eventDate.withHour(startHour).withMinute(startMinutes)
        it.startHour = startHour
        it.startMinutes = startMinutes
        it.documentName = documentName ?: ""
        it.documentId = documentId ?: ""
        it.cached = dateTime
    }
}
