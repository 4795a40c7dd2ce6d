/*
 * Caches a student's graduation progress and its per-term details in the seminary database and
 * exposes them as LiveData. saveGraduation replaces all progress and term rows for one student in
 * a single transaction. It maps each DtoGraduationProgress to a GraduationProgress row and each of
 * its terms to a GraduationTerm row, linked by the inserted progress row's ID. Every mapped row is
 * stamped with a cached time, and staleness is checked from the oldest progress date the DAO
 * reports.
 */
package org.valnoria.sni.seminary.datasource.repository.graduation

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.graduation.CourseStatusType
import org.valnoria.sni.seminary.datasource.database.graduation.CurriculumType
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm
import org.valnoria.sni.seminary.datasource.database.graduation.TimeStatusType
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGraduationProgress
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGraduationTerm

@Singleton
class GraduationLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper
) {
    /**
     * The oldest progress date is used rather than the newest, so the check is driven by the least
     * recently cached row.
     */
    suspend fun isProgressDataStale(studentId: Long): Boolean {
        val lastUpdated = databaseWrapper.getGraduationDao().findOldestProgressDate(studentId)
        return isCacheStale(lastUpdated)
    }

    fun getGraduationProgressLive(studentId: Long): LiveData<List<GraduationProgress>> {
        return databaseWrapper.getGraduationDao().findAllProgressForStudentLive(
            studentId = studentId
        )
    }

    /**
     * The key is the local progress row ID, which is the ID returned by insert in saveGraduation,
     * not a value from the server.
     */
    fun getTermsForGraduation(progressId: Long): LiveData<List<GraduationTerm>> {
        return databaseWrapper.getGraduationDao().findAllTermsForProgress(
            graduationProgressId = progressId
        )
    }

    fun saveGraduation(studentId: Long, dto: List<DtoGraduationProgress>) {
        // Delete and reinsert run in one transaction, so a failure partway through leaves the
        // previous rows in place instead of a half-replaced set.
        databaseWrapper.database.runInTransaction {
            databaseWrapper.getGraduationDao().apply {
                // Terms are removed before the progress rows they point to through
                // graduationProgressId. With an empty dto list, the transaction only clears the
                // student's rows.
                deleteAllTermsForStudent(studentId)
                deleteAllProgressForStudent(studentId)
            }
            // insert returns the new row ID, which becomes graduationProgressId for that progress
            // entry's terms.
            dto.forEach { dtoProgress ->
                val graduationId = databaseWrapper.getGraduationDao().insert(
                    dtoProgress.dtoToGraduation(studentId = studentId)
                )
                // A null terms list stores the progress row with no terms.
                dtoProgress.terms?.let { dtoTermInfo ->
                    saveTermInfo(
                        dto = dtoTermInfo,
                        studentId = studentId,
                        graduationProgressId = graduationId
                    )
                }
            }
        }
    }

    /**
     * Only called from saveGraduation, so these inserts run inside its transaction.
     */
    private fun saveTermInfo(dto: List<DtoGraduationTerm>, studentId: Long, graduationProgressId: Long) {
        dto.forEach { dtoTermInfo ->
            databaseWrapper.getGraduationDao().insert(
                dtoTermInfo.dtoToTerm(
                    studentId = studentId,
                    graduationProgressId = graduationProgressId,
                )
            )
        }
    }

    /**
     * The now default is evaluated on each call, so every row gets its own cached timestamp, and
     * rows from one save can differ slightly.
     */
    private fun DtoGraduationTerm.dtoToTerm(
        studentId: Long,
        graduationProgressId: Long,
        now: LocalDateTime = LocalDateTime.now(),
    ): GraduationTerm {
        return GraduationTerm().also {
            it.studentId = studentId
            it.graduationProgressId = graduationProgressId
            // A missing timeStatus is stored as PAST; the other term fields are copied unchanged.
            it.timeStatus = timeStatus ?: TimeStatusType.PAST
            it.complete = complete
            it.readingRequired = readingRequired
            it.reading = reading
            it.testRequired = testRequired
            it.test = test
            it.courseHasAttendance = hasAttendance
            it.attendance = attendance
            it.courseHasAssignments = hasAssignments
            it.assignments = assignments
            it.termNumber = termNumber
            it.attendancePercent = attendancePercent
            it.assignmentPercent = assignmentPercent
            it.cached = now
        }
    }

    private fun DtoGraduationProgress.dtoToGraduation(
        studentId: Long,
        now: LocalDateTime = LocalDateTime.now()
    ): GraduationProgress {
        return GraduationProgress().also {
            it.studentId = studentId
            // Null curriculum, yearName and statusReason fall back to BOOK_OF_MORMON, an empty
            // string and NA, so these three columns are never written as null.
            it.curriculum = curriculum ?: CurriculumType.BOOK_OF_MORMON
            it.yearName = yearName ?: ""
            it.statusReason = statusReason ?: CourseStatusType.NA
            it.yearComplete = yearComplete
            it.cached = now
        }
    }

}
