/*
 * Loads YouthInfo rows for a ward, sorted by name, either once or as a Flow that emits again when
 * the table changes. It also looks up one row by id.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.datasource.database.BaseDao

@Dao
interface YouthInfoDao : BaseDao<YouthInfo> {
    @Transaction
    @Query("SELECT * FROM YouthInfo WHERE wardId = :wardId ORDER BY name")
    suspend fun getYouthInfos(wardId: Int): List<YouthInfo>

    @Transaction
    @Query("SELECT * FROM YouthInfo WHERE wardId = :wardId ORDER BY name")
    fun getYouthInfosFlow(wardId: Int): Flow<List<YouthInfo>>

    /**
     * The query matches the id column, not cmisId, even though the parameter is named cmisId.
     */
    @Transaction
    @Query("SELECT * FROM YouthInfo WHERE id = :cmisId")
    fun youthInfoFlow(cmisId: Long): Flow<YouthInfo?>

    /**
     * Returns the row that youthInfoFlow observes, once, or null when no id matches.
     */
    @Transaction
    @Query("SELECT * FROM YouthInfo WHERE id = :cmisId")
    suspend fun youthInfo(cmisId: Long): YouthInfo?

    @Query("DELETE FROM YouthInfo WHERE wardId = :wardId")
    suspend fun empty(wardId: Int)
}
