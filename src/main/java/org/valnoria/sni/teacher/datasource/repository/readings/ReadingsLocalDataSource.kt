/*
 * Stores and reads reading assignments, their parts and student reading marks in the local
 * database through readingsDao, turning web DTOs into entity rows. Reads hand back the DAO results
 * directly, some as LiveData, and the staleness checks compare stored cache dates against a
 * duration. Each save method here that writes an assignment wraps the work in runInTransaction,
 * because saveReadingAssignment throws unless a transaction is already open. Rows get the current
 * time when they are converted, and the per-student cache row records when that student's marks
 * were last stored.
 */
package org.valnoria.sni.teacher.datasource.repository.readings

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.CacheDuration
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.util.runInTransaction
import org.valnoria.sni.teacher.datasource.database.TeacherDatabaseWrapper
import org.valnoria.sni.teacher.datasource.database.readings.ClassReadingMark
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment
import org.valnoria.sni.teacher.datasource.database.readings.ReadingMark
import org.valnoria.sni.teacher.datasource.database.readings.ReadingPart
import org.valnoria.sni.teacher.datasource.database.readings.StudentReadingsCache
import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceLocalDataSource
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignment
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignmentMarks
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingPart
import org.valnoria.sni.teacher.datasource.webservice.dto.composites.DtoClassReadingsComposite

/**
 * AttendanceLocalDataSource is used only by saveClassReadings, which stores the class session
 * alongside the marks.
 */
@Singleton
class ReadingsLocalDataSource @Inject constructor(
    internal val databaseWrapper: TeacherDatabaseWrapper,
    private val attendanceLocalDataSource: AttendanceLocalDataSource
) {
    /**
     * Get student reading marks by AssignmentId
     */
    fun getStudentReadingMarks(readingAssignmentId: Long): LiveData<List<ClassReadingMark>> {
        return databaseWrapper.readingsDao.getStudentReadingMarks(readingAssignmentId)
    }

    fun getClassAssignments(classId: Long): LiveData<List<ReadingAssignment>> {
        return databaseWrapper.readingsDao.getClassReadingAssignments(classId)
    }

    fun getReadingParts(readingAssignmentId: Long): List<ReadingPart> {
        return databaseWrapper.readingsDao.getReadingParts(readingAssignmentId)
    }

    /**
     * Despite the name, this returns the ReadingPart rows the DAO query yields for the class, not
     * a ReadingAssignment entity.
     */
    fun getFirstReadingAssignment(classId: Long): List<ReadingPart> {
        return databaseWrapper.readingsDao.getFirstReadingAssignment(classId)
    }

    fun getReadingMarksForStudent(enrollId: Long): LiveData<List<ReadingMark>> {
        return databaseWrapper.readingsDao.getReadingMarksForStudent(enrollId)
    }

    /**
     * Uses the 24-hour cache duration, while the student marks check below relies on
     * isCacheStale's default duration.
     */
    fun areReadingAssignmentsStale(classId: Long): Boolean {
        val cacheDate = databaseWrapper.readingsDao.findReadingAssignmentCacheDate(classId)
        return isCacheStale(cacheDate, CacheDuration.H24_CACHE)
    }

    fun areReadingMarksForStudentStale(enrollId: Long): Boolean {
        return isCacheStale(databaseWrapper.readingsDao.findStudentReadingsCacheDate(enrollId))
    }

    fun saveClassAssignments(data: List<DtoReadingAssignment>) {
        // One transaction covers the whole list, which also meets saveReadingAssignment's
        // transaction check. Each assignment's parts are replaced as that assignment is saved.
        databaseWrapper.runInTransaction {
            data.forEach { readingAssignment ->
                saveReadingAssignment(readingAssignment)
            }
        }
    }

    fun saveClassReadings(data: DtoClassReadingsComposite) {
        // The session and the marks are written in two separate calls, the session first. Either
        // part is skipped when the composite leaves it null.
        data.teacherClass?.let { attendanceLocalDataSource.saveSession(it) }
        data.readingAssignmentMarks?.let { saveReadingAssignmentMarks(it) }
    }

    fun saveReadingMarksForStudent(enrollId: Long, data: List<DtoReadingMark>) {
        databaseWrapper.runInTransaction {
            // The student's cache row is written in the same transaction as the marks, so
            // areReadingMarksForStudentStale reads the new date once these marks are stored.
            databaseWrapper.readingsDao.insert(dtoToStudentReadingsCache(enrollId))
            data.forEach { dto -> saveReadingMarkForStudent(dto) }
        }
    }

    fun saveReadingMarkForStudent(data: DtoReadingMark) {
        databaseWrapper.runInTransaction {
            // A mark DTO with no readingAssignment writes nothing, because the mark row takes its
            // readingAssignmentId from that assignment.
            data.readingAssignment?.let { readingAssignment ->
                saveReadingAssignment(readingAssignment)
                databaseWrapper.readingsDao.insert(dtoToReadingMark(data, readingAssignment))
            }
        }
    }

    /**
     * Unlike saveReadingMarkForStudent, this leaves the assignment and its parts untouched and
     * inserts only the mark row.
     */
    fun saveReadingMarkOnlyForStudent(data: DtoReadingMark) {
        databaseWrapper.runInTransaction {
            data.readingAssignment?.let { readingAssignment ->
                databaseWrapper.readingsDao.insert(dtoToReadingMark(data, readingAssignment))
            }
        }
    }

    private fun saveReadingAssignmentMarks(data: DtoReadingAssignmentMarks) {
        databaseWrapper.runInTransaction {
            // Without an assignment the marks are dropped as well. With one, the assignment is
            // saved first and each mark row is linked to its id.
            data.readingAssignment?.let { readingAssignment ->
                saveReadingAssignment(readingAssignment)
                data.marks?.let { marks ->
                    marks.forEach { mark -> databaseWrapper.readingsDao.insert(dtoToReadingMark(mark, readingAssignment)) }
                }
            }
        }
    }

    /*
     * Save Reading Assignment info without marks
     */
    internal fun saveReadingAssignment(
        readingAssignment: DtoReadingAssignment
    ) {
        // Callers must open the transaction themselves, so that the assignment row, the cleared
        // parts and the new parts are written together.
        if (!databaseWrapper.database.inTransaction()) {
            throw RuntimeException("saveReadingAssignment must be called from within a database transaction")
        }

        // The assignment row and all of its part rows share this one timestamp.
        val cacheDate = LocalDateTime.now()

        databaseWrapper.readingsDao.insert(dtoToReadingAssignment(readingAssignment, cacheDate))

        // clearParts runs with the assignment id before any part is inserted. When parts is null,
        // nothing is inserted after it.
        databaseWrapper.readingsDao.clearParts(readingAssignment.id)
        readingAssignment.parts?.forEach { part ->
            databaseWrapper.readingsDao.insert(dtoToReadingPart(part, readingAssignment, cacheDate))
        }
    }

    private fun dtoToReadingAssignment(assignment: DtoReadingAssignment, cacheDate: LocalDateTime): ReadingAssignment {
        return ReadingAssignment().apply {
            cached = cacheDate
            id = assignment.id
            classId = assignment.classId
            date = assignment.date
            sortOrder = assignment.sortOrder
            // A null chapter leaves chapterId, chapterNumber and chapterTitle at the entity's
            // defaults.
            assignment.chapter?.let { chapter ->
                chapterId = chapter.id
                chapterNumber = chapter.number
                chapterTitle = chapter.title
            }
        }
    }

    private fun dtoToReadingPart(part: DtoReadingPart, assignment: DtoReadingAssignment, cacheDate: LocalDateTime): ReadingPart {
        return ReadingPart().apply {
            cached = cacheDate
            // Null text fields are stored as empty strings rather than null.
            description = part.description ?: ""
            readingAssignmentId = assignment.id
            sortOrder = part.sortOrder
            title = part.title ?: ""
            url = part.url ?: ""
        }
    }

    private fun dtoToReadingMark(dto: DtoReadingMark, dtoReadingAssignment: DtoReadingAssignment): ReadingMark {
        return ReadingMark().apply {
            // Each mark gets its own timestamp, taken when it is converted, not one shared with
            // its assignment.
            cached = LocalDateTime.now()
            complete = dto.complete
            enrollmentId = dto.enrollmentId
            number = dto.number
            readingAssignmentId = dtoReadingAssignment.id
            studentReadingId = dto.studentReadingId
        }
    }

    private fun dtoToStudentReadingsCache(enrollId: Long): StudentReadingsCache {
        val cache = StudentReadingsCache()
        cache.enrollId = enrollId
        cache.cached = LocalDateTime.now()
        return cache
    }

}
