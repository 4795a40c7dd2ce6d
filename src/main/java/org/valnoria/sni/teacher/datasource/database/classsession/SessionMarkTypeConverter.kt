/*
 * Lets Room store SessionMarkType columns as code strings. Reading goes through get(), so unknown
 * codes load as UNMARKED.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.TypeConverter

class SessionMarkTypeConverter {
    @TypeConverter
    fun fromStringToSessionMarkType(value: String): SessionMarkType = SessionMarkType.get(value)

    @TypeConverter
    fun fromSessionMarkTypeToString(value: SessionMarkType): String = value.code
}
