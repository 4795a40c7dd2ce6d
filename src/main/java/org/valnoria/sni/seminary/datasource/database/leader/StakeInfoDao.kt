package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.datasource.database.BaseDao

@Dao
interface StakeInfoDao : BaseDao<StakeInfo> {

    /**
     * Both queries return a single row with no ordering, so the table is expected to hold one
     * stake. Both give null when the table is empty.
     */
    @Query("SELECT * FROM StakeInfo LIMIT 1")
    suspend fun getStake(): StakeInfo?

    @Query("SELECT * FROM StakeInfo LIMIT 1")
    fun getStakeFlow(): Flow<StakeInfo?>

    @Query("DELETE FROM StakeInfo")
    suspend fun empty()

}
