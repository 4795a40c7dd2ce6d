/*
 * Reads and clears YouthEnrollment rows by cmisId; inserts and updates come from BaseDao.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.datasource.database.BaseDao

@Dao
interface YouthEnrollmentDao : BaseDao<YouthEnrollment> {
    /**
     * The return type is a single nullable row, so Room emits only the first match or null.
     */
    @Transaction
    @Query("SELECT * FROM YouthEnrollment WHERE cmisId = :cmisId")
    fun getEnrollments(cmisId: Long): Flow<YouthEnrollment?>

    /**
     * Deletes every enrollment row for that cmisId.
     */
    @Transaction
    @Query("DELETE FROM YouthEnrollment WHERE cmisId = :youthInfoId")
    suspend fun empty(youthInfoId: Long)
}
