/*
 * Stores a TimeStatusType as its constant name for Room and reads it back. A null value, or a
 * stored name that matches no constant, reads back as null.
 */
package org.valnoria.sni.seminary.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.seminary.datasource.database.graduation.TimeStatusType

class TimeStatusTypeConverter {
    @TypeConverter
    fun fromTimeStatusTypeToName(value: TimeStatusType?) = value?.name

    @TypeConverter
    fun fromNameToTimeStatusType(value: String?) = try {
        value?.let { TimeStatusType.valueOf(it) }
    } catch (e: Exception) {
        null
    }
}
