package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Embedded
import androidx.room.Relation
import kotlinx.serialization.Serializable

/**
 * Serializable as well as loadable by Room. Youths are attached by matching wardId.
 */
@Serializable
class WardInfoPlus(
    @Embedded val wardInfo: WardInfo,
    @Relation(
        entity = YouthInfo::class,
        parentColumn = "wardId",
        entityColumn = "wardId",
    )
    val youthInfos: List<YouthInfo>,
)
