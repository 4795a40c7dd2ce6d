package org.valnoria.sni.teacher.datasource.database.readings

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

@Dao
abstract class ReadingsDao {
    /**
     * REPLACE overwrites any existing row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readingAssignment: ReadingAssignment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readingMark: ReadingMark)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(studentReadingsCache: StudentReadingsCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readingPart: ReadingPart)

    @Query("select * from readingassignment where classId = :classId order by sortOrder")
    abstract fun getClassReadingAssignments(classId: Long): LiveData<List<ReadingAssignment>>

    /**
     * distinct removes assignments that are reached through more than one group. Rows are ordered
     * by group, then by sortOrder.
     */
    @Query("select distinct ra.* from ReadingAssignment ra inner join GroupClass gc using(classId) inner join GroupPerson gp using(groupId) where gp.personId = :classId order by gp.groupId, ra.sortOrder")
    abstract fun getClassReading(classId: Long): List<ReadingAssignment>

    /**
     * Returns the parts of every assignment in the class, not only the first one.
     */
    @Query("select rp.* from readingassignment ra inner join readingpart rp using(ReadingAssignmentId) where classId = :classId order by sortOrder")
    abstract fun getFirstReadingAssignment(classId: Long): List<ReadingPart>

    @Query("select * from readingpart where readingAssignmentId = :readingAssignmentId order by sortOrder")
    abstract fun getReadingParts(readingAssignmentId: Long): List<ReadingPart>

    @Query("select rm.* from readingassignment ra inner join readingmark rm on ra.ReadingAssignmentId = rm.readingAssignmentId where rm.enrollmentId = :enrollId")
    abstract fun getReadingMarksForStudent(enrollId: Long): LiveData<List<ReadingMark>>

    /**
     * The left join keeps every enrolled student, and Coalesce reports 0 where no mark exists. The
     * class is taken from the assignment.
     */
    @Query("select p.personId, ce.classEnrollId, p.firstName, p.lastName, p.displayName, Coalesce(rm.complete ,0) as complete from classenroll ce inner join person p using (personId) left join readingmark rm on ce.classEnrollId = rm.enrollmentId and rm.readingAssignmentId = :readingAssignmentId where ce.classId = (select classId from readingassignment where ReadingAssignmentId = :readingAssignmentId)")
    abstract fun getStudentReadingMarks(readingAssignmentId: Long): LiveData<List<ClassReadingMark>>

    @Query("select cached from readingassignment ra where readingAssignmentId = :readingAssignmentId")
    abstract fun findReadingAssignmentCacheDate(readingAssignmentId: Long): LocalDateTime

    @Query("select cached from studentReadingsCache where enrollId = :enrollId")
    abstract fun findStudentReadingsCacheDate(enrollId: Long): LocalDateTime

    /**
     * Nullable because max() returns null when the enrollment has no marks.
     */
    @Query("select max(cached) from readingMark where enrollmentId = :enrollId")
    abstract fun findReadingMarksForStudentCacheDate(enrollId: Long): LocalDateTime?

    @Query("delete from readingpart where readingAssignmentId = :readingAssignmentId")
    abstract fun clearParts(readingAssignmentId: Long)
}
