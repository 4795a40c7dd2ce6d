/*
 * Stores a CurriculumType as its constant name for Room and reads it back. A null value, or a
 * stored name that matches no constant, reads back as null.
 */
package org.valnoria.sni.seminary.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.seminary.datasource.database.graduation.CurriculumType

class CurriculumTypeConverter {
    @TypeConverter
    fun fromCurriculumTypeToName(value: CurriculumType?) = value?.name

    @TypeConverter
    fun fromNameToCurriculumType(value: String?) = try {
        value?.let { CurriculumType.valueOf(it) }
    } catch (e: Exception) {
        null
    }
}
