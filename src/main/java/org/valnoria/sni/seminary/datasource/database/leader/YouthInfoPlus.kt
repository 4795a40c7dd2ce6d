/*
 * Pairs one YouthInfo with an enrollment whose cmisId equals the info's id.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A single-object relation holds one matching row, or null when none match.
 */
class YouthInfoPlus(
    @Embedded
    val youthInfo: YouthInfo,
    @Relation(
        parentColumn = "id",
        entityColumn = "cmisId",
        entity = YouthEnrollment::class,
    )
    val youthEnrollment: YouthEnrollment?,
)
