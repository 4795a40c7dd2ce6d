/*
 * Keeps the local enrollment table in step with server data and with single registrations and
 * drops. saveEnrollmentList stores a fetched list in one database transaction: it saves each
 * entry's class through InstituteClassLocalDataSource, converts the entry with dtoToEnrollment,
 * and then deletes rows the list no longer holds. isEnrollmentListStale decides staleness from the
 * rows' cached dates. The find methods pass DAO queries through as Flow, LiveData or direct
 * results.
 */
package org.valnoria.sni.institute.datasource.repository.enrollment

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassLocalDataSource
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEnrollment

@Singleton
class EnrollmentLocalDataSource @Inject constructor(
    private val instituteClassLocalDataSource: InstituteClassLocalDataSource,
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {

    /**
     * Passes only the oldest cached timestamp of any row to isCacheStale, so the row refreshed
     * longest ago decides the result.
     */
    suspend fun isEnrollmentListStale(): Boolean {
        val cacheDate = instituteDatabaseWrapper.enrollmentDao.findOldestCacheDate()
        return isCacheStale(cacheDate)
    }

    fun findEnrolledInstituteClassesFlow(): Flow<List<InstituteClassInfo>> {
        return instituteDatabaseWrapper.enrollmentDao.findEnrolledInstituteClassesFlow()
    }

    suspend fun saveEnrollmentList(enrollmentDtoList: List<DtoEnrollment>) {
        val enrollmentDao = instituteDatabaseWrapper.enrollmentDao
        // One timestamp is taken before the transaction, so every row saved in this batch gets the
        // same cached value.
        val now = LocalDateTime.now()

        // Room runs the class saves, the inserts and the final delete as one transaction, so an
        // exception part way rolls back the whole batch rather than leaving a partly replaced
        // list.
        instituteDatabaseWrapper.database.withTransaction {
            val allIds = mutableListOf<Long>()
            enrollmentDtoList.forEach {
                // The entry's class is saved before its enrollment row. Entries without classInfo
                // skip this step and get classId 0 in dtoToEnrollment.
                it.classInfo?.let { classInfo -> instituteClassLocalDataSource.saveClass(classInfo) }
                allIds.add(it.enrollmentId)
                enrollmentDao.insert(it.dtoToEnrollment(now))
            }

            // remove enrollments that are no longer returned by the server
            enrollmentDao.deleteAllNotIn(allIds.toTypedArray())
        }
    }

    /**
     * Only enrollmentId and classId are known here. cached is set to DAWN_OF_TIME instead of the
     * current time, and that value then takes part in the oldest-date check in
     * isEnrollmentListStale.
     */
    suspend fun saveEnrollment(enrollmentId: Long, classId: Long) {
        instituteDatabaseWrapper.enrollmentDao.insert(
            Enrollment().apply {
                this.enrollmentId = enrollmentId
                this.classId = classId
                this.cached = UserPreferenceDataSource.DAWN_OF_TIME
            }
        )
    }

    fun deleteEnrollment(enrollmentId: Long) {
        instituteDatabaseWrapper.enrollmentDao.deleteById(enrollmentId)
    }

    @Suppress("SpellCheckingInspection")
    private fun DtoEnrollment.dtoToEnrollment(now: LocalDateTime) = Enrollment().apply {
        id = this@dtoToEnrollment.id
        enrollmentId = this@dtoToEnrollment.enrollmentId
        termId = this@dtoToEnrollment.termId
        closed = this@dtoToEnrollment.closed
        enrollmentLocked = this@dtoToEnrollment.enrollmentLocked
        classHasAssignments = this@dtoToEnrollment.classHasAssignments
        presentDays = this@dtoToEnrollment.presentDays
        totalDays = this@dtoToEnrollment.totalDays
        attendancePercent = this@dtoToEnrollment.attendancePercent
        daysToMakeUp = this@dtoToEnrollment.daysToMakeUp
        completedAssignments = this@dtoToEnrollment.completedAssignments
        totalAssignments = this@dtoToEnrollment.totalAssignments
        assignmentPercent = this@dtoToEnrollment.assignmentPercent
        assignmentsToMakeUp = this@dtoToEnrollment.assignmentsToMakeUp
        recognitionThreshold = this@dtoToEnrollment.recognitionThreshold
        readingThreshold = this@dtoToEnrollment.readingThreshold
        examScore = this@dtoToEnrollment.examScore
        completedReadings = this@dtoToEnrollment.completedReadings
        totalReadings = this@dtoToEnrollment.totalReadings
        eleCompleted = this@dtoToEnrollment.eleCompleted
        notes = this@dtoToEnrollment.notes ?: ""
        classId = this@dtoToEnrollment.classInfo?.classId ?: 0L
        cached = now
    }

    fun findEnrollmentByClassId(classId: Long): LiveData<Enrollment> =
        instituteDatabaseWrapper.enrollmentDao.findEnrollmentByClassId(classId)

    fun findEnrollmentById(enrollmentId: Long) =
        instituteDatabaseWrapper.enrollmentDao.findEnrollmentById(enrollmentId)

}
