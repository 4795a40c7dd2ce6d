/*
 * Room access to Term rows: a live join of terms to a program's classes, replace-on-conflict
 * inserts for one or many terms, and a delete of the whole table. A term used by several of the
 * program's classes comes back once per class row.
 */
package org.valnoria.sni.institute.datasource.database.term

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TermDao {
    @Query(
        (
                "SELECT Term.* FROM Term JOIN InstituteClass ON instituteClass.termId = Term.id " +
                        "WHERE InstituteClass.programId = :programId"
                )
    )
    fun findTermsByProgramId(programId: Long): LiveData<List<Term>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(term: Term)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTerms(terms: List<Term>)

    @Query("DELETE FROM term")
    fun deleteAll()
}
