package org.valnoria.sni.seminary.datasource.database.student

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
interface SeminaryStudentRegistrationDao {
    /**
     * A student appears only when enrolled is set and a semester_info row shares its id; the inner
     * join drops anyone without one. Results are sorted by last name, then first name.
     */
    @Transaction
    @Query("SELECT student_alerts.firstName, student_alerts.lastName, student_alerts.imgUrl, semester_info.principal, semester_info.seminaryName, semester_info.teacher, semester_info.schoolYear FROM student_alerts INNER JOIN semester_info AS `semester_info` ON student_alerts.id = `semester_info`.id WHERE student_alerts.enrolled = 1 ORDER BY student_alerts.lastName, student_alerts.firstName")
    fun findAllFlow(): Flow<List<StudentRegistrationInfo>>

    /**
     * Blocking twin of findAllFlow. Keep both query strings identical.
     */
    @Transaction
    @Query("SELECT student_alerts.firstName, student_alerts.lastName, student_alerts.imgUrl, semester_info.principal, semester_info.seminaryName, semester_info.teacher, semester_info.schoolYear FROM student_alerts INNER JOIN semester_info AS `semester_info` ON student_alerts.id = `semester_info`.id WHERE student_alerts.enrolled = 1 ORDER BY student_alerts.lastName, student_alerts.firstName")
    fun findAll(): List<StudentRegistrationInfo>
}
