/*
 * Loads a stake row together with every stored ward row whose stakeName equals the stake's
 * stakeName.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Embedded
import androidx.room.Relation

class StakeInfoPlus(
    @Embedded val stakeInfo: StakeInfo,
    @Relation(
        entity = WardInfo::class,
        parentColumn = "stakeName",
        entityColumn = "stakeName",
    )
    val wardInfos: List<WardInfo>,
)
