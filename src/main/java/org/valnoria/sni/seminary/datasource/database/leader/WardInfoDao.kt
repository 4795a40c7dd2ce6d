package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.datasource.database.BaseDao

@Dao
interface WardInfoDao : BaseDao<WardInfo> {

    /**
     * The ward is looked up by orgUnitId. Returns null when no row matches.
     */
    @Query("SELECT * FROM WardInfo WHERE orgUnitId = :wardId LIMIT 1")
    suspend fun getWardInfo(wardId: Int): WardInfo?

    @Query("SELECT * FROM WardInfo WHERE orgUnitId = :wardId LIMIT 1")
    fun getWardInfoFlow(wardId: Int): Flow<WardInfo?>

    /**
     * Returns every stored ward, across all stakes.
     */
    @Query("SELECT * FROM WardInfo")
    fun getWardInfosFlow(): Flow<List<WardInfo>>

    /**
     * Returns null when no ward has this cmisId. LIMIT 1 returns only one row even if several
     * share it.
     */
    @Query("SELECT * FROM WardInfo WHERE cmisId = :cmisId LIMIT 1")
    suspend fun getWardInfoByCmisId(cmisId: Long): WardInfo?

    @Query("DELETE FROM WardInfo")
    suspend fun empty()

}
