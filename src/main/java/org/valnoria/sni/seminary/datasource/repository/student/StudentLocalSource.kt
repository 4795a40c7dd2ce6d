/*
 * Handles the local cache for general student data: staleness checks, guardian contacts, and
 * per-student semester information. saveSelf takes the combined self DTO and writes both an alert
 * row and a semester row for each student, using StudentAlertLocalSource's shared mapper for the
 * alert. Semester rows are built by dtoToSemesterInfo, which turns null strings into "" and
 * records a cache time.
 */
package org.valnoria.sni.seminary.datasource.repository.student

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoSelf
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentSemInfo

@Singleton
class StudentLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper,
) {

    /**
     * Takes the oldest cache date among all stored students. The overload below checks a single
     * student.
     */
    fun isStudentDataStale(): Boolean {
        val date = databaseWrapper.studentDao.findOldestCacheDate()
        return isCacheStale(date)
    }

    fun isStudentDataStale(studentId: Long): Boolean {
        val date = databaseWrapper.studentDao.findOldestCacheDate(studentId)
        return isCacheStale(date)
    }

    fun isSemesterDataStale(studentId: Long): Boolean {
        val date = databaseWrapper.studentDao.findOldestSemesterCacheDate(studentId)
        return isCacheStale(date)
    }

    fun getStudentGuardianContactsLiveData(studentId: Long): LiveData<List<GuardianContact>?> {
        return databaseWrapper.studentDao.findContactsByStudentIdLiveData(studentId)
    }

    fun getStudentGuardianContacts(studentId: Long): List<GuardianContact> {
        return databaseWrapper.studentDao.findContactsByStudentId(studentId)
    }

    fun getSemesterInfo(studentId: Long): LiveData<SemesterInfo?> {
        return databaseWrapper.studentDao.findSemesterInfoByStudent(studentId)
    }

    /**
     * Callers can pass cacheTime to match other rows saved in the same refresh. Otherwise the
     * current time is used.
     */
    fun saveSemesterInfo(info: DtoStudentSemInfo, cacheTime: LocalDateTime = LocalDateTime.now()) {
        databaseWrapper.database.runInTransaction {
            databaseWrapper.studentDao.insert(dtoToSemesterInfo(info, cacheTime))
        }
    }

    fun saveSelf(self: DtoSelf) {
        databaseWrapper.database.runInTransaction {
            val time = LocalDateTime.now();

            // A null students list saves nothing. A student without an alert is skipped
            // completely, so no semester row is written for it either.
            self.students?.forEach {
                val alert = it.alert ?: return@forEach
                databaseWrapper.studentDao.insert(
                    StudentAlertLocalSource.dtoToStudentAlert(
                        it.toStudent(),
                        alert,
                    )
                )
                // All semester rows share the time taken above. If seminaryInfo is missing, a row
                // is still written from an empty DtoStudentSemInfo, with its null text fields
                // stored as "".
                databaseWrapper.studentDao.insert(dtoToSemesterInfo(it.seminaryInfo ?: DtoStudentSemInfo(), time))
            }
        }
    }

    /**
     * The row id is the DTO's studentId, so there is one semester row per student.
     */
    private fun dtoToSemesterInfo(info: DtoStudentSemInfo, time: LocalDateTime = LocalDateTime.now()): SemesterInfo {
        val semesterInfo = SemesterInfo()
        semesterInfo.id = info.studentId
        semesterInfo.programNumber = info.programNumber ?: ""
        semesterInfo.principal = info.principal ?: ""
        semesterInfo.principalPhone = info.principalPhone ?: ""
        semesterInfo.principalEmail = info.principalEmail ?: ""
        semesterInfo.seminaryName = info.seminaryName ?: ""
        semesterInfo.seminaryPhone = info.seminaryPhone ?: ""
        semesterInfo.seminaryEmail = info.seminaryEmail ?: ""
        semesterInfo.teacher = info.teacher ?: ""
        semesterInfo.teacherPhone = info.teacherPhone ?: ""
        semesterInfo.teacherEmail = info.teacherEmail ?: ""
        semesterInfo.termName = info.termName ?: ""
        semesterInfo.schoolYear = info.schoolYear ?: ""
        semesterInfo.cached = time
        return semesterInfo
    }
}
