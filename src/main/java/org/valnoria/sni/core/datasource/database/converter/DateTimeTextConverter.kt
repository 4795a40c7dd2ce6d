/*
 * Room type converter that stores LocalDateTime as a text column, with both directions delegated
 * to SIDateTimeFormatter's database-string helpers.
 */
package org.valnoria.sni.core.datasource.database.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime

class DateTimeTextConverter {
    @TypeConverter
    fun fromStringToLocalDateTime(s: String?): LocalDateTime? = SIDateTimeFormatter.dbStringToLocalDateTime(s)

    @TypeConverter
    fun fromLocalDateTimeToString(time: LocalDateTime?): String? = SIDateTimeFormatter.localDateTimeToDBString(time)
}
