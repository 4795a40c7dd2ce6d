/*
 * Stores employee data from web service DTOs in the institute database and reads it back by class.
 * saveTeacher merges one DTO into the employee row for its program. Both secondary-teacher methods
 * write employee-to-class links, and saveSecondaryTeacherList first saves each teacher through
 * saveTeacher.
 */
package org.valnoria.sni.institute.datasource.repository.employee

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.employee.SecondaryEmployee
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEmployee

@Singleton
class EmployeeLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {
    /**
     * Reads the cache date of the class's employee and leaves the verdict to isCacheStale.
     */
    fun isEmployeeStaleByClassId(classId: Long): Boolean =
        isCacheStale(instituteDatabaseWrapper.employeeDao.findEmployeeCacheDateByClassId(classId))

    fun findEmployeeByClassId(classId: Long): Flow<Employee?> =
        instituteDatabaseWrapper.employeeDao.findEmployeeByClassId(classId)

    suspend fun saveTeacher(dtoEmployee: DtoEmployee, programId: Long, saveTimestamp: Boolean = false) {
        val emplId = dtoEmployee.emplId ?: return
        val firstName = dtoEmployee.firstName ?: return
        val lastName = dtoEmployee.lastName ?: return

        // An existing row for this id and program is reused with its stored names, so the DTO's
        // names only seed a new row. A DTO missing its id, first name or last name is dropped
        // without any write.
        val employee = instituteDatabaseWrapper.employeeDao.findByIdAndProgramId(emplId, programId) ?: Employee().apply {
            id = emplId
            this.firstName = firstName
            this.lastName = lastName
            this.programId = programId
        }

        // Each optional field is copied only when it is non-blank, so a blank value never clears
        // stored data.
        if (!dtoEmployee.email.isNullOrBlank()) {
            employee.email = dtoEmployee.email
        }
        if (!dtoEmployee.phone.isNullOrBlank()) {
            employee.phone = dtoEmployee.phone
        }
        if (!dtoEmployee.cell.isNullOrBlank()) {
            employee.cell = dtoEmployee.cell
        }
        if (!dtoEmployee.bio.isNullOrBlank()) {
            employee.bio = dtoEmployee.bio
        }
        if (!dtoEmployee.programNumber.isNullOrBlank()) {
            employee.programNumber = dtoEmployee.programNumber
        }
        if (!dtoEmployee.programName.isNullOrBlank()) {
            employee.programName = dtoEmployee.programName
        }
        // Callers that leave saveTimestamp false, such as saveSecondaryTeacherList, do not set the
        // cached date.
        if (saveTimestamp) {
            employee.cached = LocalDateTime.now()
        }
        // Unlike the fields above, includeOnWeb is always overwritten, and a missing value becomes
        // true.
        employee.includeOnWeb = dtoEmployee.includeOnWeb ?: true

        instituteDatabaseWrapper.employeeDao.insert(employee)
    }

    suspend fun saveSecondaryTeacherList(classId: Long, programId: Long, employees: List<DtoEmployee>) {
        val secondaryEmployees = mutableListOf<SecondaryEmployee>()

        employees.forEach { teacher ->
            // a teacher without an id stops the whole save
            val emplId = teacher.emplId ?: return
            saveTeacher(teacher, programId)

            secondaryEmployees.add(SecondaryEmployee().apply {
                this.emplId = emplId
                this.classId = classId
            })
        }

        instituteDatabaseWrapper.employeeDao.insertAllSecondaryTeachers(secondaryEmployees)
    }

    /**
     * Links the given ids to the class without checking that matching employee rows exist.
     */
    suspend fun saveSecondaryTeacherIds(classId: Long, secondaryTeacherIds: List<String>) {
        val employeeDao = instituteDatabaseWrapper.employeeDao
        employeeDao.insertAllSecondaryTeachers(secondaryTeacherIds.map { id ->
            SecondaryEmployee().apply {
                this.classId = classId
                this.emplId = id
            }
        })
    }
}
