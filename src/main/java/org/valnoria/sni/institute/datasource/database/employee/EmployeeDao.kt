/*
 * Room access to employees and to the secondaryEmployee table that links them to classes. The
 * class lookups join the two tables, so a class resolves to an employee only after both the
 * employee row and its link row exist. The insert and deleteAll calls on the two tables are
 * separate, so clearing one leaves the other intact.
 */
package org.valnoria.sni.institute.datasource.database.employee

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface EmployeeDao {
    @Query("select * from employee")
    fun findAllLive(): LiveData<List<Employee>>

    /**
     * Blocking read, so it must run off the main thread.
     */
    @Query("select * from employee")
    fun findAll(): List<Employee>

    /**
     * An existing id is left untouched. Use update to change stored fields.
     */
    @Insert(entity = Employee::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(employee: Employee)

    @Insert(entity = Employee::class, onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(list: List<Employee>)

    /**
     * Only matches rows by primary key. An employee with no stored row is not added.
     */
    @Update(entity = Employee::class, onConflict = OnConflictStrategy.REPLACE)
    fun update(employee: Employee)

    /**
     * When a class has several linked employees, one arbitrary match is emitted. Null is emitted
     * when there is none.
     */
    @Query("select * from employee e inner join secondaryEmployee s on e.id = s.emplId where s.classId = :classId limit 1")
    fun findEmployeeByClassId(classId: Long): Flow<Employee?>

    /**
     * Returns null when no link row or employee exists for the class.
     */
    @Query("select e.cached as cached from employee e inner join secondaryEmployee s on e.id = s.emplId where s.classId = :classId limit 1")
    fun findEmployeeCacheDateByClassId(classId: Long): LocalDateTime?

    @Insert(entity = SecondaryEmployee::class, onConflict = OnConflictStrategy.IGNORE)
    fun insert(secondaryEmployee: SecondaryEmployee)

    @Insert(entity = SecondaryEmployee::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllSecondaryTeachers(list: List<SecondaryEmployee>)

    @Query("select count(*) from employee")
    fun findCount(): Long

    @Query("delete from employee where id = :id")
    fun deleteById(id: String)

    /**
     * A programId of 5 matches rows stored with 5 or with 0.
     */
    @Query("select * from employee where id = :id and (programId = 0 or programId = :programId) limit 1")
    fun findByIdAndProgramId(id: String, programId: Long): Employee?

    @Query("delete from secondaryEmployee")
    fun deleteAllSecondary()

    /**
     * Link rows in secondaryEmployee remain. deleteAllSecondary clears them separately.
     */
    @Query("delete from employee")
    fun deleteAll()
}
