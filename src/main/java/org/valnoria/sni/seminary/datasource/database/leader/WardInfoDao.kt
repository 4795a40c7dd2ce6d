package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.datasource.database.BaseDao

@Dao
interface WardInfoDao : BaseDao<WardInfo> {

    /**
     * The ward is looked up by wardId. Returns null when no row matches.
     */
    @Query("SELECT * FROM WardInfo WHERE wardId = :wardId")
    suspend fun getWardInfo(wardId: Int): WardInfo?

    @Query("SELECT * FROM WardInfo WHERE wardId = :wardId")
    fun getWardInfoFlow(wardId: Int): Flow<WardInfo?>

    /**
     * Returns every stored ward, across all stakes.
     */
    @Query("SELECT * FROM WardInfo")
    fun getWardInfosFlow(): Flow<List<WardInfo>>

    /**
     * Returns the ward of the youth whose id is cmisId, or null when no stored ward holds that
     * youth.
     */
    @Query("SELECT w.* FROM WardInfo w INNER JOIN YouthInfo y ON w.wardId == y.wardId WHERE y.id = :cmisId")
    suspend fun getWardInfoByCmisId(cmisId: Long): WardInfo?

    @Query("DELETE FROM WardInfo")
    suspend fun empty()

}
