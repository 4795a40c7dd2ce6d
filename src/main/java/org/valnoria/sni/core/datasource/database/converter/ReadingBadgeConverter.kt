/*
 * Room converter that persists ReadingBadge by its name string rather than by its ordinal.
 */
package org.valnoria.sni.core.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.seminary.data.reading.ReadingBadge

class ReadingBadgeConverter {
    @TypeConverter
    fun fromReadingBadgeToString(value: ReadingBadge?) = value?.name

    @TypeConverter
    fun fromStringToReadingBadge(value: String?): ReadingBadge? = try {
        value?.let { ReadingBadge.valueOf(it) }
    } catch (e: Exception) {
        null
    }
}
