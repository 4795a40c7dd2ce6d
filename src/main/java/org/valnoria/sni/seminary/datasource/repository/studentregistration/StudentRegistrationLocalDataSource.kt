/*
 * Serves the cached student registration rows as a one-off list or as a flow. It also replaces the
 * cached students from a fetched batch of student, alert and optional registration composites.
 */
package org.valnoria.sni.seminary.datasource.repository.studentregistration

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationLocalSource
import org.valnoria.sni.seminary.datasource.repository.student.StudentAlertLocalSource
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentAlertRegistrationComposite

@Singleton
class StudentRegistrationLocalDataSource @Inject constructor(
    private val seminaryDatabaseWrapper: SeminaryDatabaseWrapper,
) {

    fun getStudentRegistrationInfo(): List<StudentRegistrationInfo> {
        return seminaryDatabaseWrapper.studentRegistrationDao.findAll()
    }

    fun getStudentRegistrationInfoFlow(): Flow<List<StudentRegistrationInfo>> {
        return seminaryDatabaseWrapper.studentRegistrationDao.findAllFlow()
    }

    fun saveStudentRegistrationInfo(data: List<DtoStudentAlertRegistrationComposite>) {
        // One timestamp is shared by every row written in this batch, so all of them later go
        // stale together.
        val cachedTime = LocalDateTime.now()
        // The delete and all inserts run in one transaction, so a failure part way rolls the batch
        // back instead of leaving the student table empty or half filled.
        seminaryDatabaseWrapper.database.runInTransaction {
            // The batch is the account's whole list, so a student it no longer holds is dropped.
            seminaryDatabaseWrapper.studentDao.deleteAll()
            data.forEach { composite ->
                StudentAlertLocalSource.dtoToStudentAlert(composite.student, composite.alert, cachedTime).let {
                    seminaryDatabaseWrapper.studentDao.insert(it)
                }

                // Registration is optional per composite; when present, it is stored under the
                // student's hohUnitId with the same cached time.
                composite.registration?.run {
                    RegistrationLocalSource.dtoToRegistration(composite.registration!!, composite.student.hohUnitId, cachedTime).let {
                        seminaryDatabaseWrapper.registrationDao.insert(it)
                    }
                }
            }
        }
    }
}
