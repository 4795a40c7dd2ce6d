/*
 * Caches reading assignments for an enrollment in Room by turning web DTOs into chapter,
 * assignment, part and stats rows, and serves them back as flows. saveReadings runs in one
 * transaction. It first clears the enrollment's chapters and assignments, then writes the stats
 * row and updates the enrollment's counts. After that it saves each reading, with its chapter
 * first so the assignment can point at it, and its parts last. findReadingsByEnrollmentId fills in
 * the sorted parts on every emitted list, and areReadingsStale lets callers decide whether to
 * fetch again.
 */
package org.valnoria.sni.institute.datasource.repository.reading

import androidx.room.withTransaction
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.reading.EnrollmentReadingStats
import org.valnoria.sni.institute.datasource.database.reading.Reading
import org.valnoria.sni.institute.datasource.database.reading.ReadingAssignment
import org.valnoria.sni.institute.datasource.database.reading.ReadingChapter
import org.valnoria.sni.institute.datasource.database.reading.ReadingPart
import org.valnoria.sni.institute.datasource.webservice.dto.DtoChapter
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReading
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadingAssignment
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadingPart
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadings

@Singleton
class ReadingLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {

    fun findReadingsByEnrollmentId(enrollmentId: Long): Flow<List<Reading>> {
        return instituteDatabaseWrapper.readingDao.findReadingsForClass(enrollmentId)
            .map { readings ->
                val readingIds = readings.map { it.id }
                // Each emission runs a single batched parts query for all emitted ids, groups the
                // results by assignmentId, and attaches them in sortOrder. A reading with no parts
                // gets an empty list, not null.
                val parts = instituteDatabaseWrapper.readingDao.findAllPartsForAssignments(readingIds)
                    .groupBy { it.assignmentId }
                readings.forEach { reading ->
                    reading.parts = parts[reading.id]?.sortedBy { it.sortOrder }.orEmpty()
                }
                readings
            }
    }

    suspend fun areReadingsStale(enrollmentId: Long): Boolean {
        // The oldest cached timestamp among the enrollment's assignments stands for the whole set,
        // so it is the one value isCacheStale judges.
        return isCacheStale(instituteDatabaseWrapper.readingDao.findOldestAssignmentCacheDate(enrollmentId))
    }

    suspend fun saveReadings(data: DtoReadings, enrollmentId: Long) {
        instituteDatabaseWrapper.database.withTransaction {
            val readingDao = instituteDatabaseWrapper.readingDao
            // Room joins this nested withTransaction to the outer one, so a failure later in the
            // save also rolls back this delete.
            deleteReadingsByEnrollmentId(enrollmentId)
            readingDao.insert(dtoToEnrollmentReadingStats(data, enrollmentId))
            instituteDatabaseWrapper.enrollmentDao.updateReadingStats(
                enrollmentId,
                data.completedCount,
                data.readingCount,
            )
            // A null readings list still leaves the stats written and the old assignments deleted,
            // so the enrollment ends up with none.
            data.readings?.forEach { reading ->
                saveReading(reading, enrollmentId)
            }
        }
    }

    private suspend fun deleteReadingsByEnrollmentId(enrollmentId: Long) {
        instituteDatabaseWrapper.database.withTransaction {
            val readingDao = instituteDatabaseWrapper.readingDao
            readingDao.deleteReadingChaptersByEnrollmentId(enrollmentId)
            readingDao.deleteReadingAssignmentsByEnrollmentId(enrollmentId)
        }
    }

    fun findReadingStats(enrollmentId: Long): Flow<EnrollmentReadingStats?> {
        return instituteDatabaseWrapper.readingDao.findReadingStats(enrollmentId)
    }

    private suspend fun saveReading(dto: DtoReading, enrollmentId: Long) {
        val readingDao = instituteDatabaseWrapper.readingDao
        dto.readingAssignment?.let { readingAssignment ->
            val chapterId = readingAssignment.chapter?.let { dtoChapter ->
                saveChapter(dtoChapter)
            }
            readingDao.insert(
                dtoToReadingAssignment(readingAssignment, enrollmentId, chapterId, dto.complete)
            )
            // Parts are keyed by the DTO assignment id, the same id set on the assignment row. A
            // null parts list skips the insert.
            readingAssignment.parts?.map {
                dtoToReadingPart(it, readingAssignment.id)
            }?.let { readingDao.insertParts(it) }
        }
    }

    private suspend fun saveChapter(dto: DtoChapter): Long {
        // An id of 0 counts as no chapter, so every such DTO maps onto the one shared
        // UNKNOWN_CHAPTER row, and that row's id is what the assignment records.
        val chapter = if (dto.id != 0L) dtoToReadingChapter(dto) else ReadingChapter.UNKNOWN_CHAPTER
        instituteDatabaseWrapper.readingDao.insert(chapter)
        return chapter.id
    }

    private fun dtoToReadingChapter(dto: DtoChapter): ReadingChapter {
        return ReadingChapter().apply {
            id = dto.id
            chapterNumber = dto.number
            title = dto.title.orEmpty()
        }
    }

    private fun dtoToReadingAssignment(
        dto: DtoReadingAssignment,
        enrollmentId: Long,
        chapterId: Long?,
        complete: Boolean,
    ): ReadingAssignment {
        return ReadingAssignment().apply {
            id = dto.id
            this.enrollmentId = enrollmentId
            // A missing date falls back to DAWN_OF_TIME, so the column is always set.
            date = dto.date ?: UserPreferenceDataSource.DAWN_OF_TIME
            this.chapterId = chapterId
            sortOrder = dto.sortOrder
            this.complete = complete
            // This timestamp is the one that findOldestAssignmentCacheDate reads for the staleness
            // check.
            cached = LocalDateTime.now()
        }
    }

    private fun dtoToReadingPart(
        dto: DtoReadingPart,
        assignmentId: Long,
    ): ReadingPart {
        return ReadingPart().apply {
            this.assignmentId = assignmentId
            sortOrder = dto.sortOrder
            title = dto.title.orEmpty()
            description = dto.description.orEmpty()
            url = dto.url.orEmpty()
        }
    }

    private fun dtoToEnrollmentReadingStats(
        dto: DtoReadings,
        enrollmentId: Long,
    ): EnrollmentReadingStats {
        return EnrollmentReadingStats().apply {
            this.enrollmentId = enrollmentId
            completedPercent = dto.completedPercent
            completedCount = dto.completedCount
            readingCount = dto.readingCount
            threshold = dto.threshold
            readingsComplete = dto.readingsDone
        }
    }

    suspend fun getEnrollmentIdForReadingAssignment(assignmentId: Long): Long {
        // Returns 0 when no assignment matches the id.
        return instituteDatabaseWrapper.readingDao.findEnrollmentIdByAssignmentID(assignmentId) ?: 0L
    }
}
