/*
 * Room type converters that store LocalDate, LocalTime and Instant as text, with each direction
 * delegated to SIDateTimeFormatter's database-string helpers.
 */
package org.valnoria.sni.core.datasource.database.converter

import androidx.room.TypeConverter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime

class DateTextConverters {
    /**
     * Room picks a converter by its parameter and return types. Nullable types let NULL columns
     * convert, and the formatter handles the nulls itself.
     */
    @TypeConverter
    fun fromStringToLocalDate(s: String?): LocalDate? = SIDateTimeFormatter.dbStringToLocalDate(s)

    @TypeConverter
    fun fromLocalDateToString(date: LocalDate?): String? = SIDateTimeFormatter.localDateToDBString(date)

    @TypeConverter
    fun fromStringToLocalTime(s: String?): LocalTime? = SIDateTimeFormatter.dbStringToLocalTime(s)

    @TypeConverter
    fun fromLocalTimeToString(time: LocalTime?): String? = SIDateTimeFormatter.localTimeToDBString(time)

    @TypeConverter
    fun fromStringToInstant(s: String?): Instant? = SIDateTimeFormatter.dbStringToInstant(s)

    @TypeConverter
    fun fromInstantToString(instant: Instant?): String? = SIDateTimeFormatter.instantToDBString(instant)
}
