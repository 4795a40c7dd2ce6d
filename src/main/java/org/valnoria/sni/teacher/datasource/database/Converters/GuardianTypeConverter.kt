/*
 * Lets Room store a GuardianType as the text of its enum constant name and read it back; valueOf
 * throws on stored text that matches no constant.
 */
package org.valnoria.sni.teacher.datasource.database.Converters

import androidx.room.TypeConverter
import org.valnoria.sni.teacher.datasource.database.classsession.GuardianType

class GuardianTypeConverter {
    @TypeConverter
    fun toGuardianType(value: String): GuardianType {
        return GuardianType.valueOf(value)
    }

    @TypeConverter
    fun fromGuardianType(guardianType: GuardianType): String {
        return guardianType.toString()
    }
}
