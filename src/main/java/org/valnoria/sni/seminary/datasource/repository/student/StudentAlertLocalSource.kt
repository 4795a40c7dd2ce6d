/*
 * Copies student alert data from web service DTOs into the local seminary database, and exposes
 * stored alerts as one-off lookups or LiveData that track the table. Writes go through
 * runInTransaction, so a batch from saveStudentAlerts is stored as one unit. Each DTO pair becomes
 * a row through the companion's dtoToStudentAlert, which StudentLocalSource.saveSelf also calls
 * directly without an instance.
 */
package org.valnoria.sni.seminary.datasource.repository.student

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.webservice.Term
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.institute.datasource.database.profile.GenderType
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoAlert
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoParentComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudent
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentAlertComposite

@Singleton
class StudentAlertLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper,
) {

    fun findAllStudentAlerts(): LiveData<List<StudentAlert>> {
        return databaseWrapper.studentDao.findAll()
    }

    fun findStudentAlertByIdLiveData(id: Long): LiveData<StudentAlert?> {
        return databaseWrapper.studentDao.findStudentAlertByIdLiveData(id)
    }

    fun findStudentAlertById(id: Long): StudentAlert? {
        return databaseWrapper.studentDao.findStudentAlertById(id)
    }

    /**
     * Every row in one batch gets the same timestamp, taken once inside the transaction. Each
     * student is paired with the first alert whose studentId matches. If there is no match,
     * return@forEach skips that student, so nothing is inserted for it. Extra alerts for the same
     * student are ignored, as are alerts that match no student.
     */
    fun saveStudentAlerts(students: DtoParentComposite) {
        databaseWrapper.database.runInTransaction {
            val time = LocalDateTime.now()
            students.students.forEach { student ->
                databaseWrapper.studentDao.insert(
                    students.alerts.firstOrNull { it.studentId == student.studentId }
                        ?.let { dtoToStudentAlert(student, it, time) } ?: return@forEach
                )
            }
        }
    }

    /**
     * No cacheTime is passed, so the row is stamped with the current time from dtoToStudentAlert's
     * default.
     */
    fun saveStudentAlert(student: DtoStudentAlertComposite) {
        databaseWrapper.database.runInTransaction {
            databaseWrapper.studentDao.insert(dtoToStudentAlert(student.student, student.alert))
        }
    }

    companion object {
        /**
         * Joins one student's identity fields with its alert fields into a StudentAlert. Nullable
         * DTO values get fixed fallbacks, so the entity holds no null for them. For example, a
         * student with no firstName and no gender is stored with "" and GenderType.MALE.
         */
        fun dtoToStudentAlert(
            student: DtoStudent,
            alert: DtoAlert,
            cacheTime: LocalDateTime = LocalDateTime.now(),
        ): StudentAlert {
            val studentAlert = StudentAlert()
            // The row takes the student's id, so alert rows are keyed per student.
            studentAlert.id = student.studentId
            studentAlert.firstName = student.firstName ?: ""
            studentAlert.individualId = student.individualId
            studentAlert.lastName = student.lastName ?: ""
            studentAlert.gender = student.gender ?: GenderType.MALE
            studentAlert.hohUnitId = student.hohUnitId
            studentAlert.imgUrl = student.imgUrl ?: ""
            studentAlert.preferredName = student.preferredName ?: ""
            studentAlert.age = student.age
            studentAlert.registeredAlias = student.registeredAlias
            // A missing birth date becomes the DAWN_OF_TIME constant rather than null.
            studentAlert.dateOfBirth = student.dateOfBirth ?: UserPreferenceDataSource.DAWN_OF_TIME
            studentAlert.enrollmentId = alert.enrollmentId
            studentAlert.classId = alert.classId
            studentAlert.membershipId = alert.membershipId
            studentAlert.unviewedAttendance = alert.unviewedAttendance
            studentAlert.unviewedCount = alert.unviewedCount
            studentAlert.attendanceProblem = alert.attendanceProblem
            studentAlert.attendancePercent = alert.attendancePercent
            studentAlert.assignmentPercent = alert.assignmentPercent
            studentAlert.daysToMakeUp = alert.daysToMakeUp
            studentAlert.assignmentsToMakeUp = alert.assignmentsToMakeUp
            studentAlert.enrolled = alert.enrolled
            studentAlert.registerNeedsAttention = alert.registerNeedsAttention
            studentAlert.registeredState = alert.registeredState
            studentAlert.graduationNeedsAttention = alert.graduationNeedsAttention
            studentAlert.hasTranscripts = alert.hasTranscripts
            studentAlert.graduating = alert.graduating
            studentAlert.gradYearId = alert.gradYearId
            studentAlert.graduationYear = alert.graduationYear ?: ""
            // A missing start term is stored as Term.UNKNOWN.
            studentAlert.startsOn = alert.startsOn ?: Term.UNKNOWN
            studentAlert.registeringForYear = alert.registeringForYear
            studentAlert.cached = cacheTime
            return studentAlert
        }
    }
}
