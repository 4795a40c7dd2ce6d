/*
 * Stores an AbsenceCodeType as its constant name for Room and reads it back. A null value, or a
 * stored name that matches no constant, reads back as null.
 */
package org.valnoria.sni.seminary.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType

class AbsenceCodeTypeConverter {
    @TypeConverter
    fun fromAbsenceCodeTypeToName(value: AbsenceCodeType?) = value?.name

    @TypeConverter
    fun fromNameToAbsenceCodeType(value: String?) = try {
        value?.let { AbsenceCodeType.valueOf(it) }
    } catch (e: Exception) {
        null
    }
}
