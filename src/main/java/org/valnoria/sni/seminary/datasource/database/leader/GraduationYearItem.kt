package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.GraduationYearsItemDto

/**
 * wardId alone is the primary key, so at most one row exists per ward.
 */
@Entity
class GraduationYearItem(
    @PrimaryKey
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
