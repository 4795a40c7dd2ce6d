package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Entity
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.GraduationYearsItemDto

/**
 * wardId and id together are the primary key, so a ward holds one row per graduation year.
 */
@Entity(primaryKeys = ["wardId", "id"])
class GraduationYearItem(
    val wardId: Int,
    val id: Int,
    val name: String
) {
    /**
     * A null dto name is stored as an empty string.
     */
    constructor(
        wardId: Int,
        graduationYearsItemDto: GraduationYearsItemDto
    ) : this(
        wardId = wardId,
        id = graduationYearsItemDto.id,
        name = graduationYearsItemDto.name ?: ""
    )

}
