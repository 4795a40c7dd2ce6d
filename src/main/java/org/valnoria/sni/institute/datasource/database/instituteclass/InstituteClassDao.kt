/*
 * Room data-access interface for the locally cached classes and their documents, counts, rooms and
 * buildings. Reads are either blocking calls, suspend calls or LiveData, which Room re-emits when
 * the queried tables change. Every @Insert replaces the row on a key conflict, so reinserting a
 * fetched record overwrites the old one. The listing and detail reads use the two joined queries
 * kept in the companion object.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime

@Dao
interface InstituteClassDao {
    /**
     * Clears every document, not only those for one class.
     */
    @Query("DELETE FROM InstituteDocument")
    fun deleteAllDocuments()

    @Query("DELETE FROM InstituteClassCount")
    fun deleteAllClassCount()

    /**
     * count(id) counts only rows whose id is non-null.
     */
    @Query("SELECT count(id) FROM InstituteClass")
    fun findCount(): Long

    @Query("SELECT * FROM InstituteClass")
    fun findAll(): List<InstituteClass>

    /**
     * Unlike findAll, which returns one snapshot on the calling thread, this emits again each time
     * InstituteClass changes.
     */
    @Query("SELECT * FROM InstituteClass")
    fun findAllLive(): LiveData<List<InstituteClass>>

    /**
     * Returns null when the class is missing.
     */
    @Query("SELECT primaryTeacherId, programId FROM InstituteClass WHERE id = :classId")
    suspend fun findEmployeeInfoByClassId(classId: Long): EmployeeInfo?

    @Insert(entity = InstituteClass::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(instituteClasses: List<InstituteClass>)

    /**
     * Replaces any existing row that has the same primary key.
     */
    @Insert(entity = InstituteClass::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(instituteClass: InstituteClass)

    /**
     * Changes only an existing row matched by primary key; a missing row is not inserted.
     */
    @Update(entity = InstituteClass::class)
    fun update(instituteClass: InstituteClass)

    /**
     * Rows are sorted by title, then customTitle, then courseNumber. DISTINCT merges only rows in
     * which every selected column matches, so two enrollments with different enrollmentId values
     * for one class still give two rows.
     */
    @Query(COURSE_INFO_QUERY + " WHERE InstituteClass.programId = :programId ORDER BY InstituteClass.title, InstituteClass.customTitle, InstituteClass.courseNumber")
    fun findAllByProgramIdLive(programId: Long): LiveData<List<InstituteClassInfo>>

    /**
     * The inner join drops classes with no primary teacher or no matching Employee row. There is
     * no DISTINCT, so a teacher of three classes appears three times.
     */
    @Query("SELECT Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, primaryTeacherId FROM InstituteClass JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId WHERE InstituteClass.programId = :programId ORDER BY Employee.lastName")
    fun findAllPrimaryTeachersByProgramId(programId: Long): LiveData<List<InstituteClassTeacher>>

    /**
     * Deleting an id that is not present changes nothing.
     */
    @Query("DELETE FROM InstituteClass WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM InstituteClass")
    fun deleteAll()

    /**
     * One of several insert overloads, each chosen by parameter type; Room writes this one to the
     * InstituteDocument table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(document: InstituteDocument)

    /**
     * Emits null while no document is stored for the class.
     */
    @Query("SELECT * FROM InstituteDocument WHERE classId = :classId")
    fun findClassDocument(classId: Long): LiveData<InstituteDocument?>

    /**
     * Emits null when the id matches no row or when the class's term or program is missing,
     * because those two joins are inner.
     */
    @Query(CLASS_DETAIL_QUERY)
    fun findClassDetailsByClassId(classId: Long): LiveData<InstituteClassDetails?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(instituteClassCount: InstituteClassCount)

    /**
     * Emits null until a count row has been inserted for the class.
     */
    @Query("SELECT * FROM InstituteClassCount WHERE classId = :classId")
    fun findClassCount(classId: Long): LiveData<InstituteClassCount?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRooms(rooms: List<Room>)

    /**
     * The joined queries use LEFT JOIN on Room, so classes whose rooms are gone still load, with
     * null room and building columns.
     */
    @Query("DELETE FROM Room")
    fun deleteAllRooms()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(room: Room)

    @Query("DELETE FROM Building")
    fun deleteAllBuildings()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(building: Building)

    /**
     * With the default classId 0, or with no document stored, this returns null.
     */
    @Query("SELECT cached FROM InstituteDocument WHERE classId = :classId")
    fun findClassDocumentCacheDate(classId: Long = 0): LocalDateTime?

    @Query("SELECT cached FROM InstituteClassCount WHERE classId = :classId")
    fun findClassCountCacheDate(classId: Long = 0): LocalDateTime?

    @Query("SELECT cached FROM InstituteClass WHERE programId = :programId ORDER BY cached ASC LIMIT 1")
    fun findOldestCacheDate(programId: Long = 0): LocalDateTime?

    companion object {
        // Only a prefix, and callers append their own WHERE and ORDER BY. The inner joins on Term
        // and Program drop classes that lack either, while the LEFT JOINs keep classes without a
        // room, building, teacher or enrollment and give null in those columns.
        const val COURSE_INFO_QUERY = """
            SELECT DISTINCT
                InstituteClass.id, InstituteClass.title, InstituteClass.customTitle, Term.name AS termName, InstituteClass.languageId AS languageId,
                InstituteClass.mon, InstituteClass.tue, InstituteClass.wed, InstituteClass.thu, InstituteClass.fri, InstituteClass.sat,
                InstituteClass.startHour, InstituteClass.startMinute, InstituteClass.startDate, InstituteClass.imgUrl, InstituteClass.courseNumber,
                Building.name AS buildingName, Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, Employee.id AS teacherId,
                Enrollment.enrollmentId as enrollmentId, InstituteClass.isIndependentStudy 
            FROM InstituteClass
                LEFT JOIN Room ON Room.id = InstituteClass.roomId 
                LEFT JOIN Building ON Building.id = Room.buildingId 
                JOIN Term ON Term.id = InstituteClass.termId 
                JOIN Program on Program.id = InstituteClass.programId 
                LEFT JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId 
                LEFT JOIN Enrollment ON Enrollment.classId = InstituteClass.id 
        """

        // Uses the same joins as COURSE_INFO_QUERY, adding end times, address and enrollment
        // progress, but without DISTINCT. Several enrollment rows for one class give several rows,
        // and a single-object return takes only the first.
        const val CLASS_DETAIL_QUERY = """
                SELECT 
                    InstituteClass.id, InstituteClass.programId, Term.name AS termName, InstituteClass.languageId AS languageId,
                    InstituteClass.title, InstituteClass.customTitle, InstituteClass.mon, InstituteClass.tue, InstituteClass.wed, InstituteClass.thu, InstituteClass.fri, InstituteClass.sat,
                    InstituteClass.startHour, InstituteClass.startMinute, InstituteClass.endHour, InstituteClass.endMinute, InstituteClass.startDate, InstituteClass.endDate,
                    InstituteClass.courseNumber, InstituteClass.creditHours, InstituteClass.cornerStone,
                    Room.roomNumber, Building.name AS buildingName, Program.phone, Building.street1 AS streetAddress, Building.city, Building.state, Building.country, Building.postalCode,
                    Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, Employee.id AS teacherId,
                    Enrollment.enrollmentId, Enrollment.completedReadings, Enrollment.totalReadings, Enrollment.attendancePercent, Enrollment.eleCompleted, InstituteClass.isIndependentStudy,
                    Enrollment.totalAssignments, Enrollment.assignmentPercent, Enrollment.completedAssignments, Enrollment.classHasAssignments
                FROM InstituteClass
                    LEFT JOIN Room ON Room.id = InstituteClass.roomId
                    LEFT JOIN Building ON Building.id = Room.buildingId
                    JOIN Program ON Program.id = InstituteClass.programId
                    JOIN Term ON Term.id = InstituteClass.termId
                    LEFT JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId
                    LEFT JOIN Enrollment ON Enrollment.classId = InstituteClass.id
                WHERE InstituteClass.id = :classId
                """
    }
}
