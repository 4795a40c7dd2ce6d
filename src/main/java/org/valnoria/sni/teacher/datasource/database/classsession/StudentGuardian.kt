/*
 * Room entity holding a student's guardian contact details. Each row is keyed by the student's
 * personId and the guardian type. Nearly every field is nullable with a default, so rows can be
 * built from partial data. displayName and address derive display strings from these fields,
 * skipping missing parts.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * The composite key allows one guardian per type per student, so a second insert with the same
 * pair replaces the first.
 */
@Entity(primaryKeys = ["personId", "guardianType"])
@TypeConverters(org.valnoria.sni.teacher.datasource.database.Converters.GuardianTypeConverter::class)
data class StudentGuardian(
    val personId: Long,

    val guardianType: GuardianType,

    val firstName: String? = "",

    val lastName: String? = "",

    val address1: String? = "",

    val address2: String? = "",

    val address3: String? = "",

    val countryId: String? = "",

    val qualityCode: Int? = 0,

    val prefContact: Int? = null,

    val textCountryId: Long? = 0L,

    val homePhone: String? = "",

    val doNotContact: Boolean? = false,

    val prefContactString: String? = "",

    val cellPhone: String? = "",

    val textPhone: String? = "",

    val email: String? = ""
) {
    val displayName get() = buildString {
        append(firstName.orEmpty())
        // Checking the builder's contents rather than firstName avoids a leading space. For
        // example, "Ann" and "Lee" give "Ann Lee", while a null firstName gives "Lee".
        if (this.isNotBlank()) {
            append(" ")
        }
        append(lastName.orEmpty())
    }

    /**
     * Keeps only non-blank lines, so address1 "1 Main St", a null address2 and address3 "Apt 2"
     * give "1 Main St\nApt 2". If all three are blank, the result is an empty string.
     */
    val address get() = arrayListOf<String>().let { list ->
        if (!address1.isNullOrBlank())
            list.add(address1)
        if (!address2.isNullOrBlank())
            list.add(address2)
        if (!address3.isNullOrBlank())
            list.add(address3)
        list.joinToString("\n")
    }
}
