/*
 * Keeps the local database copy of a student's seminary enrollment and term progress, and turns
 * web-service DTOs into the stored entity types. Reads go to the enrollment DAO on the database
 * wrapper: most return LiveData, and two staleness checks pass the oldest stored row to
 * isCacheStale. Writes run inside one database runInTransaction block. An enrollment save first
 * deletes that enrollment's session and missed records and then inserts the fresh rows. Every row
 * written by one save call gets the same cached timestamp, so the staleness checks see that batch
 * as one age.
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType
import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord
import org.valnoria.sni.seminary.datasource.database.enrollment.SessionRecord
import org.valnoria.sni.seminary.datasource.database.enrollment.StudentEnrollment
import org.valnoria.sni.seminary.datasource.database.enrollment.TermSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoAttendedEnrollmentSession
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoMissedEnrollmentSession
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentEnrollment
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoTermProgress

@Singleton
class EnrollmentLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper
) {
    /**
     * Passes the oldest term summary stored for this student to isCacheStale; the result depends
     * entirely on that helper.
     */
    fun isTermDataStale(studentId: Long): Boolean {
        return isCacheStale(databaseWrapper.enrollmentDao.findOldestTermSummary(studentId))
    }

    /**
     * Unlike the term check, this takes no student id: it looks at the oldest enrollment row in
     * the whole table.
     */
    fun isEnrollmentDataStale(): Boolean {
        return isCacheStale(databaseWrapper.enrollmentDao.findOldestEnrollment())
    }

    /**
     * The flag picks the query: true reads from the absence records and false from the incomplete
     * records. The same id can therefore give different results depending on the flag.
     */
    fun findRecordById(recordId: Long, attendance: Boolean): LiveData<MissedRecord?> {
        return with(databaseWrapper.enrollmentDao) {
            if (attendance) findAbsenceById(recordId) else findIncompleteRecordById(recordId)
        }
    }

    fun getStudentEnrollment(studentId: Long): LiveData<StudentEnrollment> {
        return databaseWrapper.enrollmentDao.findEnrollmentByStudentId(studentId)
    }

    fun getStudentTermSummary(studentId: Long): LiveData<TermSummary> {
        return databaseWrapper.enrollmentDao.findTermSummaryByStudentId(studentId)
    }

    /**
     * Uses the same flag rule as findRecordById, but returns every matching record for one
     * enrollment id.
     */
    fun findRecordsByEnrollment(enrollment: Long, attendance: Boolean): LiveData<List<MissedRecord>> {
        return with(databaseWrapper.enrollmentDao) {
            if (attendance) findAbsenceRecordsByEnrollment(enrollment) else findIncompleteRecordsByEnrollment(enrollment)
        }
    }

    /**
     * Returns the value directly instead of as LiveData, so the caller waits on the query rather
     * than observing it.
     */
    fun getAbsenceRecordById(recordId: Long): MissedRecord? {
        return databaseWrapper.enrollmentDao.fetchAbsenceById(recordId)
    }

    /**
     * Changes only the local row, setting its absence code to EXCUSED. Sending the change to the
     * server is left to EnrollmentRemoteSource.markAttendance.
     */
    fun excuseAbsenceRecord(recordId: Long) {
        databaseWrapper.database.runInTransaction {
            databaseWrapper.enrollmentDao
                .updateAbsenceRecord(recordId, AbsenceCodeType.EXCUSED, true)
        }
    }

    /**
     * A null DTO is ignored and nothing is written. For a non-null DTO the old child rows are
     * deleted before the new ones are inserted. Without that, records dropped on the server would
     * stay stored next to the fresh ones.
     */
    fun saveEnrollment(dto: DtoStudentEnrollment?) {
        dto?.let {
            // Taken once, so the enrollment row from this save and any later staleness check share
            // one timestamp.
            val time = LocalDateTime.now()
            databaseWrapper.database.runInTransaction {
                with(databaseWrapper.enrollmentDao) {
                    removeMissedRecordsByEnrollment(enrollmentId = dto.enrollmentId)
                    removeSessionRecordsByEnrollment(enrollmentId = dto.enrollmentId)
                    insert(dto.toEnrollment(time))
                    // The same DTO session type is stored under two flags: attendance days are
                    // saved as SessionRecords with isAttendance true, and assignment days with
                    // false. A null list is skipped.
                    dto.attendanceDays?.run {
                        forEach {
                            insert(it.toSessionRecord(dto, true))
                        }
                    }
                    dto.assignmentDays?.run {
                        forEach {
                            insert(it.toSessionRecord(dto, false))
                        }
                    }
                    // Absence records are stored with isAttendance true and incomplete records
                    // with false; this is the split that findRecordById and
                    // findRecordsByEnrollment query by.
                    dto.absenceRecords?.run {
                        forEach {
                            insert(it.toMissedRecord(dto, true))
                        }
                    }
                    dto.incompleteRecords?.run {
                        forEach {
                            insert(it.toMissedRecord(dto, false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only inserts and deletes nothing first. An empty list opens a transaction that writes no
     * rows.
     */
    fun saveTermSummary(dto: List<DtoTermProgress>) {
        val time = LocalDateTime.now()
        databaseWrapper.database.runInTransaction {
            dto.forEach {
                databaseWrapper.enrollmentDao.insert(it.toTermSummary(time))
            }
        }
    }

    /**
     * If the exam is missing, the flags become false and the score 0f. If the program is missing,
     * studentId becomes 0 and the text fields become empty strings. So rows are always written
     * with non-null values.
     */
    private fun DtoTermProgress.toTermSummary(time: LocalDateTime = LocalDateTime.now()): TermSummary {
        return TermSummary().also {
            it.termId = termId
            it.readingPercent = readingPercent
            it.attendancePercent = attendancePercent
            it.assignmentPercent = assignmentPercent
            it.readingThreshold = readingThreshold
            it.attendanceThreshold = attendanceThreshold
            it.examThreshold = examThreshold
            it.hasClassSessions = hasClassSessions
            it.hasAssignments = hasAssignments
            it.current = current
            it.examRequired = exam?.examRequired ?: false
            it.examHasScore = exam?.hasScore ?: false
            it.examPassed = exam?.passed ?: false
            it.examScore = exam?.score ?: 0f
            it.studentId = program?.studentId ?: 0
            it.programNumber = program?.programNumber ?: ""
            it.principal = program?.principal ?: ""
            it.seminaryName = program?.seminaryName ?: ""
            it.teacher = program?.teacher ?: ""
            it.termName = program?.termName ?: ""
            it.schoolYear = program?.schoolYear ?: ""
            it.cached = time
        }
    }

    /**
     * Copies the server enrollment figures field by field and stamps the row with the save time.
     * The enrollment id becomes the row's id.
     */
    private fun DtoStudentEnrollment.toEnrollment(time: LocalDateTime = LocalDateTime.now()): StudentEnrollment =
        StudentEnrollment().also {
            it.id = enrollmentId
            it.studentId = studentId
            it.classId = classId
            it.termId = termId
            it.studentId = studentId
            it.sectionName = sectionName
            it.attendanceDaysPresent = attendanceDaysPresent
            it.assignmentsBelowThreshold = assignmentsBelowThreshold
            it.assignmentPercent = assignmentPercent
            it.assignmentsToMakeUp = assignmentsToMakeUp
            it.assignmentDaysMarked = assignmentDaysMarked
            it.assignmentDaysCompleted = assignmentDaysCompleted
            it.belowThreshold = belowThreshold
            it.isSeminary = isSeminary
            it.isCampus = isCampus
            it.attendancePercent = attendancePercent
            it.daysToMakeUp = daysToMakeUp
            it.unexcusedDays = unexcusedDays
            it.attendanceDaysMarked = attendanceDaysMarked
            it.cached = time
        }

    /**
     * Links each session to its parent enrollment through the enclosing DTO's classId and
     * enrollmentId. A null date becomes DAWN_OF_TIME, and null mark, notes or makeup become empty
     * strings.
     */
    private fun DtoAttendedEnrollmentSession.toSessionRecord(
        enroll: DtoStudentEnrollment,
        attendance: Boolean
    ): SessionRecord =
        SessionRecord().also {
            it.sessionId = sessionId
            it.classEnrollId = enroll.classId
            it.studentEnrollmentId = enroll.enrollmentId
            it.inActiveWeek = inActiveWeek
            it.date = date ?: UserPreferenceDataSource.DAWN_OF_TIME
            it.isAttendance = attendance
            it.mark = mark ?: ""
            it.notes = notes ?: ""
            it.makeup = makeup ?: ""
        }

    /**
     * Only studentEnrollmentId comes from the parent enrollment; the other ids come from the
     * record itself. A null absence code becomes AbsenceCodeType.NONE.
     */
    private fun DtoMissedEnrollmentSession.toMissedRecord(
        enroll: DtoStudentEnrollment,
        attendance: Boolean
    ): MissedRecord =
        MissedRecord().also {
            it.sessionId = sessionId
            it.studentEnrollmentId = enroll.enrollmentId
            it.studentId = studentId
            it.classId = classId
            it.isAttendance = attendance
            it.classEnrollId = classEnrollId
            it.classSessionId = classSessionId
            it.markId = markId
            it.date = date ?: UserPreferenceDataSource.DAWN_OF_TIME
            it.type = type ?: ""
            it.makeUp = makeUp ?: ""
            it.absenceCode = absenceCode ?: AbsenceCodeType.NONE
            it.notes = notes ?: ""
            it.isTemp = isTemp
            it.makeUpWorkCompleted = makeUpWorkCompleted
            it.parentViewed = parentViewed
        }
}
