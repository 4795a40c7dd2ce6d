/*
 * Lets Room persist ContactType as an integer ordinal, with null mapped to null either way.
 */
package org.valnoria.sni.core.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.institute.datasource.database.profile.ContactType

class ContactTypeConverter {
    @TypeConverter
    fun fromContactTypeToOrdinal(value: ContactType?): Int? {
        return value?.ordinal
    }

    @TypeConverter
    fun fromOrdinalToContactType(value: Int?): ContactType? {
        // Stored ordinals depend on enum declaration order.
        return value?.let { ContactType.values()[it] }
    }
}
