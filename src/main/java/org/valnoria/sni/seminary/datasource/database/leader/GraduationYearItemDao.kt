/*
 * Room reads and clears of the graduation years stored per ward, on top of BaseDao.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.sni.seminary.datasource.database.BaseDao

@Dao
interface GraduationYearItemDao : BaseDao<GraduationYearItem> {
    /**
     * Returns every graduation year stored for the ward.
     */
    @Query("select * from GraduationYearItem where wardId = :wardId")
    suspend fun getAvailableGraduationYears(wardId: Int): List<GraduationYearItem>

    /**
     * Removes only this ward's rows; the years of other wards stay.
     */
    @Query("delete from GraduationYearItem where wardId = :wardId")
    suspend fun empty(wardId: Int)
}
