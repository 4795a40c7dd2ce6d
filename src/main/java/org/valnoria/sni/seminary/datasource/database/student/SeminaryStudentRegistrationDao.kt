package org.valnoria.sni.seminary.datasource.database.student

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
interface SeminaryStudentRegistrationDao {
    /**
     * A student appears only when a registration row shares its id; the inner join drops anyone
     * without one. cachedTime is the older of the two rows' cached times.
     */
    @Transaction
    @Query("SELECT studentId, firstName, lastName, preferredName, min(sa.cached,r.cached) cachedTime, registerNeedsAttention, planningToAttend FROM StudentAlert sa JOIN registration r ON sa.id = r.studentId")
    fun findAllFlow(): Flow<List<StudentRegistrationInfo>>

    /**
     * Blocking twin of findAllFlow. Keep both query strings identical.
     */
    @Transaction
    @Query("SELECT studentId, firstName, lastName, preferredName, min(sa.cached,r.cached) cachedTime, registerNeedsAttention, planningToAttend FROM StudentAlert sa JOIN registration r ON sa.id = r.studentId")
    fun findAll(): List<StudentRegistrationInfo>
}
