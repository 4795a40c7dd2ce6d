/*
 * Room queries over the Program table. They give LiveData streams of all programs and of suggested
 * ones, plain reads, inserts that replace on conflict, and several kinds of delete.
 * setProgramSuggested only sets flags and never clears them. To reset the suggestions, call
 * clearSuggested first, then mark each chosen id.
 */
package org.valnoria.sni.institute.datasource.database.program

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime

@Dao
interface ProgramDao {
    /**
     * Removable programs come first, then suggested ones, and each group is sorted by name. DESC
     * puts true (1) ahead of false (0).
     */
    @Query("SELECT * FROM Program ORDER BY canRemove DESC, suggested DESC, name")
    fun findAllLive(): LiveData<List<Program>>

    @Query("SELECT * FROM Program WHERE suggested = 1 ORDER BY name")
    fun findSuggestedPrograms(): LiveData<List<Program>>

    @Query("UPDATE Program SET suggested = 0")
    fun clearSuggested()

    @Query("UPDATE Program SET suggested = 1 WHERE id = :id")
    fun setProgramSuggested(id: Long)

    @Query("SELECT * FROM Program")
    fun findAll(): List<Program>

    @Query("SELECT COUNT(*) FROM Program")
    fun findCount(): Long

    @Query("SELECT COUNT(*) FROM PERSONPROGRAM WHERE programId = :id")
    fun checkProgramCount(id: Long): Long

    /**
     * With REPLACE, a row whose id already exists is removed and written again instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(program: Program)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Program>)

    @Update
    fun update(program: Program)

    @Query("DELETE FROM Program")
    fun deleteAll()

    @Query("DELETE FROM Program where id = :id")
    fun deleteById(id: Long)

    /**
     * Non-removable programs are always kept. With ids [3, 5], a removable program with id 7 is
     * deleted and removable program 5 stays.
     */
    @Query("DELETE FROM Program where canRemove = 1 AND id NOT IN (:ids)")
    fun deleteAllRemovableNotIn(ids: List<Long>)

    @Query("DELETE FROM Program where associationId = :associationId")
    fun deleteByAssociationId(associationId: Long)

    @Query("SELECT name FROM Program WHERE id = :id")
    fun findProgramTitle(id: Long): String

    /**
     * Returns null when the table is empty, because MIN over no rows is NULL.
     */
    @Query("SELECT MIN(cached) FROM Program")
    fun findOldestCacheDate(): LocalDateTime?
}
