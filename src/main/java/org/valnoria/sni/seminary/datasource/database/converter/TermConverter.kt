/*
 * Stores a Term by its name for Room. A null value stays null, but a stored name that matches no
 * constant reads back as Term.UNKNOWN.
 */
package org.valnoria.sni.seminary.datasource.database.converter

import androidx.room.TypeConverter
import org.valnoria.sni.core.datasource.webservice.Term

class TermConverter {
    @TypeConverter
    fun fromTermToName(value: Term?) = value?.name

    @TypeConverter
    fun fromNameToTerm(value: String?) = try {
        value?.let { Term.valueOf(it) }
    } catch (e: Exception) {
        Term.UNKNOWN
    }
}
