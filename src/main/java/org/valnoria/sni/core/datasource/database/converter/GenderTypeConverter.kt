/*
 * Room converter that persists GenderType as its integer ordinal, with nulls passing through
 * unchanged.
 */
package org.valnoria.sni.core.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.institute.datasource.database.profile.GenderType

class GenderTypeConverter {
    @TypeConverter
    fun fromGenderToOrdinal(value: GenderType?): Int? {
        return value?.ordinal
    }

    @TypeConverter
    fun fromOrdinalToGender(value: Int?): GenderType? {
        // Indexes values(), so reordering the enum changes decoded rows.
        return value?.let { GenderType.values()[it] }
    }
}
