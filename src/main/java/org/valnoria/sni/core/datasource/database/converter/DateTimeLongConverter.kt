/*
 * Room type converter that stores LocalDateTime in a Long column, with both directions delegated
 * to SIDateTimeFormatter's long helpers.
 */
package org.valnoria.sni.core.datasource.database.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime

class DateTimeLongConverter {
    @TypeConverter
    fun fromLongToLocalDateTime(l: Long?): LocalDateTime? = SIDateTimeFormatter.longToLocalDateTime(l)

    @TypeConverter
    fun fromLocalDateTimeToLong(time: LocalDateTime?): Long? = SIDateTimeFormatter.localDateTimeToLong(time)
}
