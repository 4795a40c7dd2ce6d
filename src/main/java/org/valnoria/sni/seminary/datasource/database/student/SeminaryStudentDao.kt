/*
 * Room data access for cached student contacts, guardian contacts, semester info and student
 * alerts. Reads come either as LiveData, which emits again when the table changes, or as one-off
 * queries that return null or an empty list when nothing matches. The MIN(cached) queries give the
 * oldest cache time among matching rows, or null when there are none. Every insert replaces any
 * row that has the same primary key, and deleteAll clears only student_alerts.
 */
package org.valnoria.sni.seminary.datasource.database.student

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import java.time.LocalDateTime

@Dao
interface SeminaryStudentDao {

    // StudentContact

    @Query("SELECT s.* from student_contacts s WHERE s.studentId = :studentId")
    fun findStudentContactByIdLiveData(studentId: Long): LiveData<StudentContact?>

    /**
     * Runs the same query once instead of observing it, and returns null when the student has no
     * contact row.
     */
    @Query("SELECT s.* from student_contacts s WHERE s.studentId = :studentId")
    fun findStudentContactById(studentId: Long): StudentContact?

    @Query("SELECT MIN(sg.cached) FROM student_contacts sg WHERE sg.studentId = :studentId")
    fun findOldestStudentContactCacheDate(studentId: Long): LocalDateTime?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contact: StudentContact)

    // GuardianContact

    @Transaction
    @Query("SELECT c.* FROM guardian_contacts c WHERE c.studentId = :studentId ORDER BY isPrimary DESC, contactId ASC")
    fun findContactsByStudentIdLiveData(studentId: Long): LiveData<List<GuardianContact>?>

    /**
     * Primary contacts come first because isPrimary DESC sorts true before false, and ties fall
     * back to ascending contactId; for example, ids 7 (primary), 5 and 3 come back as 7, 3, 5.
     */
    @Transaction
    @Query("SELECT c.* FROM guardian_contacts c WHERE c.studentId = :studentId ORDER BY isPrimary DESC, contactId ASC")
    fun findContactsByStudentId(studentId: Long): List<GuardianContact>

    /**
     * Looks up a single guardian by its own contactId rather than by student.
     */
    @Transaction
    @Query("SELECT c.* FROM guardian_contacts c WHERE c.contactId = :contactId")
    fun findContactByIdLiveData(contactId: Long): LiveData<GuardianContact?>

    @Transaction
    @Query("SELECT c.* FROM guardian_contacts c WHERE c.contactId = :contactId")
    fun findContactById(contactId: Long): GuardianContact?

    @Query("SELECT MIN(sg.cached) FROM guardian_contacts sg WHERE sg.studentId  = :studentId")
    fun findOldestContactCacheDate(studentId: Long): LocalDateTime?

    @Query("SELECT MIN(sg.cached) FROM guardian_contacts sg WHERE sg.contactId = :contactId")
    fun findContactCacheDate(contactId: Long): LocalDateTime?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contact: GuardianContact)

    // SemesterInfo

    @Query("SELECT * FROM semester_info WHERE id = :studentId")
    fun findSemesterInfoByStudent(studentId: Long): LiveData<SemesterInfo?>

    /**
     * Gives the oldest cached time across every semester_info row, or null when the table is
     * empty.
     */
    @Query("SELECT MIN(cached) FROM semester_info")
    fun findOldestCacheDate(): LocalDateTime?

    @Query("SELECT MIN(cached) FROM semester_info WHERE id = :id")
    fun findOldestCacheDate(id: Long): LocalDateTime?

    @Query("SELECT MIN(cached) FROM semester_info WHERE id = :studentId")
    fun findOldestSemesterCacheDate(studentId: Long): LocalDateTime?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(semesterInfo: SemesterInfo)

    // StudentAlert

    @Query("SELECT * FROM student_alerts ORDER BY lastName, firstName")
    fun findAll(): LiveData<List<StudentAlert>>

    /**
     * Observes one alert by its id, and emits null while no row exists.
     */
    @Query("SELECT * FROM student_alerts WHERE id = :id")
    fun findStudentAlertByIdLiveData(id: Long): LiveData<StudentAlert?>

    @Query("SELECT * FROM student_alerts WHERE id = :id")
    fun findStudentAlertById(id: Long): StudentAlert?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(student: StudentAlert)

    // Delete

    @Query("DELETE FROM student_alerts")
    fun deleteAll()
}
