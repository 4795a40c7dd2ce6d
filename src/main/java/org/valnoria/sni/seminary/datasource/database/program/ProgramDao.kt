/*
 * Room access to the Program table: insert, clear, and observe every row.
 */
package org.valnoria.sni.seminary.datasource.database.program

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProgramDao {
    /**
     * A row with an existing _ID replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(program: ProgramAlias)

    @Query("DELETE FROM Program")
    fun deleteAll()

    @Query("SELECT * FROM Program")
    fun findAll(): LiveData<List<ProgramAlias>>
}
