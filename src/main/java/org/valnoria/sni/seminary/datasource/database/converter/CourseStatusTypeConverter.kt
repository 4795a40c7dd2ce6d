/*
 * Stores a CourseStatusType as its constant name for Room and reads it back. A null value, or a
 * stored name that matches no constant, reads back as null.
 */
package org.valnoria.sni.seminary.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.seminary.datasource.database.graduation.CourseStatusType

class CourseStatusTypeConverter {
    @TypeConverter
    fun fromCourseStatusTypeToName(value: CourseStatusType?) = value?.name

    @TypeConverter
    fun fromNameToCourseStatusType(value: String?) = try {
        value?.let { CourseStatusType.valueOf(it) }
    } catch (e: Exception) {
        null
    }
}
