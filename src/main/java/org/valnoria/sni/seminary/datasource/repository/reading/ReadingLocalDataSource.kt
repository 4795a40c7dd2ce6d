/*
 * Caches a student's reading data in the local Room database and reads it back through the
 * wrapper's reading and reading-goal DAOs. Server summaries enter through saveReading. In one
 * transaction it replaces the student's books and assignments, inserts each assignment's usable
 * parts and writes the totals row, stamping every assignment with the same cache time.
 * areReadingsStale later checks the oldest of those stamps. Most read methods return DAO flows,
 * but findBookAssignmentsFlow builds its own flow that joins assignments to their parts, while
 * goal, enrollment progress and badge records are written through separate calls.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import androidx.room.withTransaction
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.dbtools.android.room.toFlow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.data.reading.ReadingBadge
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.reading.Assignment
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentIdForStudentId
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingProgress
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingWithProgresses
import org.valnoria.sni.seminary.datasource.database.reading.HasSeenBadgeAdvancement
import org.valnoria.sni.seminary.datasource.database.reading.ReadingAssignmentSummary
import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoal
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalProgress
import org.valnoria.sni.seminary.datasource.database.reading.ReadingPart
import org.valnoria.sni.seminary.datasource.database.reading.ReadingStatsSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBook
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingAssignmentSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingPart
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary

@Singleton
class ReadingLocalDataSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper,
) {

    /**
     * Staleness is judged from the oldest cache stamp among the student's assignments, so one old
     * assignment row makes the whole set count as stale.
     */
    fun areReadingsStale(studentId: Long): Boolean {
        val oldestReadingsCacheDate =
            databaseWrapper.readingDao.findOldestAssignmentCacheDate(studentId)
        return isCacheStale(oldestReadingsCacheDate)
    }

    fun findReadingBookStats(studentId: Long, bookId: Long): Flow<ReadingBook?> =
        databaseWrapper.readingDao.findReadingBookStats(studentId, bookId)

    fun findReadingStats(studentId: Long): Flow<ReadingStatsSummary?> =
        databaseWrapper.readingDao.findReadingStats(studentId)

    fun findBooksByStudentId(studentId: Long): Flow<List<ReadingBook>> =
        databaseWrapper.readingDao.findReadingBooksForClass(studentId)

    /**
     * The block below is rerun when either of the two named tables changes, so edits to parts as
     * well as to assignments refresh the emitted list.
     */
    fun findBookAssignmentsFlow(studentId: Long, bookId: Long): Flow<List<Assignment>> =
        databaseWrapper.readingDao.let { dao ->
            databaseWrapper.database.toFlow(
                "ReadingAssignmentSummary",
                "ReadingPart",
                initValue = true,
            ) {
                val assignments = dao.findAssignmentsByBookId(
                    studentId = studentId,
                    bookId = bookId,
                )
                val assignmentIds = assignments.map { it.id }
                // Parts for all assignments are loaded in a single query and grouped by
                // assignmentId, instead of one query per assignment.
                val partsMap = dao.findAllPartsForAssignments(assignmentIds)
                    .groupBy { it.assignmentId }
                // Each assignment gets its parts ordered by sortOrder, and one with no rows gets
                // an empty list. For example, parts stored with sortOrder 2, 0, 1 come out as 0,
                // 1, 2.
                assignments.forEach { assignment ->
                    assignment.parts = (partsMap[assignment.id] ?: emptyList()).sortedBy { it.sortOrder }
                }
                // Assignments with no stored parts are dropped, which includes those whose parts
                // were all rejected by dtoToReadingPart during saveReading.
                assignments.filter { it.parts.isNotEmpty() }
            }
        }

    fun saveReading(studentId: Long, data: DtoReadingSummary) {
        // One timestamp is taken for the whole save, so every assignment row from this sync
        // carries the same cached value.
        val now = LocalDateTime.now()

        // The delete and all inserts run in one transaction, so readers never see the student's
        // data half replaced.
        databaseWrapper.database.runInTransaction {
            databaseWrapper.readingDao.let { dao ->
                deleteReadingsByStudentId(studentId)

                // A null books list inserts nothing, yet the old rows are still cleared and the
                // stats row is still written.
                data.books?.forEach { dtoBook ->
                    dao.insert(dtoToBook(dtoBook, studentId))

                    dtoBook.assignments?.forEach { dtoReadingAssignment ->
                        dao.insert(
                            dtoToReadingAssignment(
                                dtoReadingAssignment,
                                studentId,
                                dtoBook.id,
                                now
                            )
                        )
                        // return@forEach skips only the part insert for this assignment; its
                        // assignment row has already been inserted.
                        val dtoParts = dtoReadingAssignment.parts ?: return@forEach
                        // mapNotNull drops parts that dtoToReadingPart rejects. If every part is
                        // rejected, an empty list is passed.
                        dao.insertParts(dtoParts.mapNotNull {
                            dtoToReadingPart(
                                it,
                                dtoReadingAssignment.id
                            )
                        })
                    }
                }

                // The stats row is written once per save, after all books and assignments.
                dao.insert(dtoToReadingStats(studentId, data))
            }
        }
    }

    private fun dtoToBook(
        dto: DtoBook,
        studentId: Long
    ): ReadingBook =
        ReadingBook(
            id = dto.id,
            name = dto.name,
            studentId = studentId,
            readings = dto.readings,
            completed = dto.completed,
            percent = dto.percent,
        )

    private fun dtoToReadingStats(
        studentId: Long,
        dto: DtoReadingSummary
    ): ReadingStatsSummary =
        ReadingStatsSummary(
            studentId = studentId,
            totalReadings = dto.totalReadings,
            totalCompleted = dto.totalCompleted,
            totalPercent = dto.totalPercent,
        )

    /**
     * Returns null when id is null or title or url is null or blank. A missing order becomes 0 and
     * a missing description becomes an empty string, so a part with no order sorts ahead of one
     * with order 1.
     */
    private fun dtoToReadingPart(
        dto: DtoReadingPart,
        assignmentId: Long,
    ): ReadingPart? =
        if (dto.id == null || dto.title.isNullOrBlank() || dto.url.isNullOrBlank()) null
        else ReadingPart(
            partId = dto.id,
            assignmentId = assignmentId,
            sortOrder = dto.order ?: 0,
            title = dto.title,
            description = dto.description ?: "",
            url = dto.url,
        )

    /**
     * The cached time set here is the stamp that areReadingsStale compares.
     */
    private fun dtoToReadingAssignment(
        summary: DtoReadingAssignmentSummary,
        studentId: Long,
        bookId: Long,
        now: LocalDateTime,
    ): ReadingAssignmentSummary =
        ReadingAssignmentSummary(
            id = summary.id,
            complete = summary.complete,
            studentId = studentId,
            bookId = bookId,
            cached = now,
        )

    /**
     * Both deletes share a transaction. When called from saveReading, this runs inside that call's
     * transaction.
     */
    private fun deleteReadingsByStudentId(studentId: Long) {
        databaseWrapper.database.runInTransaction {
            databaseWrapper.readingDao.let { dao ->
                dao.deleteReadingBooksByStudentId(studentId)
                dao.deleteReadingAssignmentsByStudentId(studentId)
            }
        }
    }

    fun getReadingGoal(studentId: Long): Flow<ReadingGoal?> =
        databaseWrapper.readingGoalDao.findReadingGoals(studentId)

    fun getEnrollmentReadingProgress(enrollmentId: Long): Flow<EnrollmentReadingWithProgresses?> =
        databaseWrapper.readingGoalDao.findEnrollmentReadingProgress(enrollmentId)

    suspend fun writeReadingGoalsToDB(readingGoals: ReadingGoal) {
        databaseWrapper.database.withTransaction {
            databaseWrapper.readingGoalDao.insert(readingGoals)
        }
    }

    suspend fun deleteStudentReadingGoal(studentId: Long) {
        databaseWrapper.readingGoalDao.deleteStudentReadingGoal(studentId)
    }

    suspend fun writeEnrollmentReadingProgressToDB(
        progress: EnrollmentReadingProgress,
        readingGoalProgress: List<ReadingGoalProgress>,
        studentId: Long,
    ) {
        // The progress row is inserted, then the student's existing goal progress rows for that
        // enrollment are deleted before the new list is inserted. The list therefore replaces the
        // old rows rather than merging with them, all inside one transaction.
        databaseWrapper.database.withTransaction {
            databaseWrapper.readingGoalDao.let {
                it.insert(progress)

                it.deleteReadingGoalProgresses(studentId, progress.enrollmentId)

                readingGoalProgress.forEach { goalProgress ->
                    it.insert(goalProgress)
                }
            }
        }
    }

    suspend fun getReadingGoalProgressIdForDate(studentId: Long, date: LocalDate): Long? =
        databaseWrapper.readingGoalDao.findReadingGoalProgressIdForDate(studentId, date)

    suspend fun writeReadingGoalProgressToDB(readingGoalProgress: ReadingGoalProgress) {
        databaseWrapper.readingGoalDao.insert(
            readingGoalProgress = readingGoalProgress
        )
    }

    /**
     * Stores the mapping that getEnrollmentIdForStudentId reads back.
     */
    suspend fun insertEnrollmentIdForStudentId(studentId: Long, enrollmentId: Long) {
        databaseWrapper.readingGoalDao.insert(
            EnrollmentIdForStudentId(
                studentId = studentId,
                enrollmentId = enrollmentId,
            )
        )
    }

    suspend fun getEnrollmentIdForStudentId(studentId: Long): Long? =
        databaseWrapper.readingGoalDao.getEnrollmentIdForStudentId(studentId = studentId)

    suspend fun deleteReadingGoalProgress(studentId: Long, date: LocalDate) {
        databaseWrapper.readingGoalDao.deleteReadingGoalProgress(studentId, date)
    }

    fun getEnrollmentReadingProgressHistory(studentId: Long): Flow<List<EnrollmentReadingWithProgresses>?> =
        databaseWrapper.readingGoalDao.findEnrollmentReadingProgressHistory(studentId)

    suspend fun getBadgeAdvancementsShown(enrollmentId: Long): List<ReadingBadge> =
        databaseWrapper.readingGoalDao.findBadgeAdvancementsShown(enrollmentId)

    /**
     * Records that this badge was shown for the enrollment. getBadgeAdvancementsShown returns
     * these records.
     */
    suspend fun setBadgeAdvancementShown(enrollmentId: Long, badge: ReadingBadge) {
        databaseWrapper.readingGoalDao.insert(
            HasSeenBadgeAdvancement(
                enrollmentId = enrollmentId,
                badgeName = badge,
            )
        )
    }
}
