/*
 * Room data access for reading assignments, their parts, per-student marks and cache times.
 * Inserts replace any row with the same key, so saving fresh data overwrites the old copy.
 * Cache-time lookups let callers decide whether stored data is stale.
 */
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
     * Only the assignment row is saved; its ignored parts must be inserted separately as
     * ReadingPart rows, after clearParts if old ones should go.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readingAssignment: ReadingAssignment)

    /**
     * The key is assignment plus enrollment, so a second mark for the same pair overwrites the
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readingMark: ReadingMark)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(studentReadingsCache: StudentReadingsCache)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readingPart: ReadingPart)

    /**
     * Observable version of getClassReading, which runs the same query once.
     */
    @Query("select * from ReadingAssignment where classId = :classId order by sortOrder")
    abstract fun getClassReadingAssignments(classId: Long): LiveData<List<ReadingAssignment>>

    @Query("select * from ReadingAssignment where classId = :classId order by sortOrder")
    abstract fun getClassReading(classId: Long): List<ReadingAssignment>

    /**
     * Returns the parts of the first assignment in the class only.
     */
    @Query("select rp.* from ReadingPart rp where rp.readingAssignmentId = (select ra.id from ReadingAssignment ra where ra.classId = :classId order by ra.sortOrder limit 1) order by rp.sortOrder")
    abstract fun getFirstReadingAssignment(classId: Long): List<ReadingPart>

    /**
     * Parts come back in position order.
     */
    @Query("select * from ReadingPart where readingAssignmentId = :readingAssignmentId order by sortOrder")
    abstract fun getReadingParts(readingAssignmentId: Long): List<ReadingPart>

    /**
     * The join keeps only marks whose assignment is stored locally.
     */
    @Query("select rm.* from ReadingAssignment ra inner join ReadingMark rm on ra.id = rm.readingAssignmentId where rm.enrollmentId = :enrollId")
    abstract fun getReadingMarksForStudent(enrollId: Long): LiveData<List<ReadingMark>>

    /**
     * The left join keeps every enrolled student, and Coalesce reports 0 where no mark exists. The
     * class is taken from the assignment; the display name is the preferred first name or else the
     * first name.
     */
    @Query("select sp.personId, sp.classEnrollId, sp.firstName, sp.lastName, coalesce(nullif(sp.displayFirst, ''), sp.firstName) as displayName, Coalesce(rm.complete ,0) as complete from StudentProfile sp left join ReadingMark rm on sp.classEnrollId = rm.enrollmentId and rm.readingAssignmentId = :readingAssignmentId where sp.classId = (select classId from ReadingAssignment where id = :readingAssignmentId)")
    abstract fun getStudentReadingMarks(readingAssignmentId: Long): LiveData<List<ClassReadingMark>>

    /**
     * Null when no assignment with this id is stored.
     */
    @Query("select cached from ReadingAssignment where id = :readingAssignmentId")
    abstract fun findReadingAssignmentCacheDate(readingAssignmentId: Long): LocalDateTime?

    @Query("select cached from StudentReadingsCache where enrollId = :enrollId")
    abstract fun findStudentReadingsCacheDate(enrollId: Long): LocalDateTime?

    @Query("select max(cached) from ReadingMark where enrollmentId = :enrollId")
    abstract fun findReadingMarksForStudentCacheDate(enrollId: Long): LocalDateTime?

    @Query("delete from ReadingPart where readingAssignmentId = :readingAssignmentId")
    abstract fun clearParts(readingAssignmentId: Long)
}
