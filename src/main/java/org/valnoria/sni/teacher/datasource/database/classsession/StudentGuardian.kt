package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * The composite key allows one row per guardian type for each student.
 */
@Entity(tableName = "student_guardian_table", primaryKeys = ["person_id", "guardian_type"])
@TypeConverters(GuardianTypeConverter::class)
data class StudentGuardian(
    @ColumnInfo(name = "person_id")
    val personId: Long,

    @ColumnInfo(name = "guardian_type")
    val guardianType: GuardianType,

    @ColumnInfo(name = "first_name")
    val firstName: String? = "",

    @ColumnInfo(name = "last_name")
    val lastName: String? = "",

    @ColumnInfo(name = "address_1")
    val address1: String? = "",

    @ColumnInfo(name = "address_2")
    val address2: String? = "",

    @ColumnInfo(name = "address_3")
    val address3: String? = "",

    @ColumnInfo(name = "country_id")
    val countryId: String? = "",

    @ColumnInfo(name = "qual_cd")
    val qualityCode: Int? = 0,

    @ColumnInfo(name = "pref_cntct")
    val prefContact: Int? = null,

    @ColumnInfo(name = "text_cntry_id")
    val textCountryId: Long? = 0L,

    @ColumnInfo(name = "hm_ph")
    val homePhone: String? = "",

    @ColumnInfo(name = "do_not_cntct")
    val doNotContact: Boolean? = false,

    @ColumnInfo(name = "pref_cntct_string")
    val prefContactString: String? = "",

    @ColumnInfo(name = "cell_ph")
    val cellPhone: String? = "",

    @ColumnInfo(name = "text_ph")
    val textPhone: String? = "",

    @ColumnInfo(name = "email")
    val email: String? = ""
) {
    /**
     * The space is added only when a first name is present, so first "Ann" and last "Lee" give
     * "Ann Lee", while a blank first name gives just "Lee".
     */
    fun getDisplayName() = buildString {
        append(firstName)
        if (this.isNotBlank()) {
            append(" ")
        }
        append(lastName)
    }

    /**
     * Null or blank address lines are dropped before joining, so no empty lines appear. If all
     * three are blank, the result is "".
     */
    fun getAddress() = arrayListOf<String>().let { list ->
        if (!address1.isNullOrBlank())
            list.add(address1)
        if (!address2.isNullOrBlank())
            list.add(address2)
        if (!address3.isNullOrBlank())
            list.add(address3)
        list.joinToString("\n")
    }
}
