package org.valnoria.sni.seminary.datasource.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

/**
 * Shared DAO operations for entity type T. Only the single-object insert, update and delete carry
 * Room annotations.
 */
interface BaseDao<T> {
    /**
     * Insert an object in the database.
     *
     * @param obj the object to be inserted.
     */
    @Insert
    suspend fun insert(obj: T)

    suspend fun insert(vararg obj: T)

    /**
     * Update an object from the database.
     *
     * @param obj the object to be updated
     */
    @Update
    suspend fun update(obj: T)

    suspend fun update(vararg obj: T)

    /**
     * Delete an object from the database
     *
     * @param obj the object to be deleted
     */
    @Delete
    suspend fun delete(obj: T)

    suspend fun delete(vararg obj: T)

    suspend fun save(obj: T)

    suspend fun save(vararg obj: T)
}
