/*
 * Stores a PreferredContactType as its constant name for Room and reads it back. A null value, or
 * a stored name that matches no constant, reads back as null.
 */
package org.valnoria.sni.seminary.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType

class PreferredContactTypeConverter {
    @TypeConverter
    fun fromPreferredContactTypeToName(value: PreferredContactType?) = value?.name

    @TypeConverter
    fun fromNameToPreferredContactType(value: String?) = try {
        value?.let { PreferredContactType.valueOf(it) }
    } catch (e: Exception) {
        null
    }
}
