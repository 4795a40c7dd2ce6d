/*
 * Defines the marks a teacher can give in a class session. Each constant pairs a short code with
 * whether it applies to attendance, assignments or both, an approval category, and the text and
 * icon resources used to show it. Each @SerializedName value equals the constant's code, so Gson
 * reads and writes the same strings that get() resolves and the Room converter stores. get() turns
 * a stored code back into a constant and returns UNMARKED for any code it does not know.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import org.valnoria.sni.R

/**
 * Type and category are independent of the icon: the icon is picked per constant, so two marks in
 * the same category can look different.
 */
enum class SessionMarkType(
    val code: String,
    val type: MarkType,
    val category: MarkCategory,
    @StringRes
    val displayTextRes: Int,
    @DrawableRes
    val displayIconRes: Int
) {
    @SerializedName("PRSNT")
    PRESENT("PRSNT", MarkType.ATTENDANCE, MarkCategory.APPROVED, R.string.absence_type_present, R.drawable.ic_attendance_present),

    @SerializedName("MUABS")
    MADEUP_ABSENCE("MUABS", MarkType.ATTENDANCE, MarkCategory.APPROVED, R.string.absence_type_madeup_absence, R.drawable.ic_attendance_present_special),

    @SerializedName("MUTAR")
    MADEUP_TARDY("MUTAR", MarkType.ATTENDANCE, MarkCategory.APPROVED, R.string.absence_type_madeup_tardy, R.drawable.ic_attendance_present_special),

    @SerializedName("XFER")
    TRANSFER("XFER", MarkType.ATTENDANCE, MarkCategory.APPROVED, R.string.absence_type_transfer, R.drawable.ic_attendance_present_special),

    @SerializedName("COMP")
    COMPLETE("COMP", MarkType.ASSIGNMENT, MarkCategory.APPROVED, R.string.absence_type_complete, R.drawable.ic_attendance_present),

    @SerializedName("MDUP")
    MADEUP("MDUP", MarkType.ASSIGNMENT, MarkCategory.APPROVED, R.string.absence_type_madeup, R.drawable.ic_attendance_present_special),

    @SerializedName("ABSNT")
    ABSENT("ABSNT", MarkType.ATTENDANCE, MarkCategory.DISAPPROVED, R.string.absence_type_absent, R.drawable.ic_attendance_absent),

    @SerializedName("UEXAB")
    UNEXCUSED_ABSENCE("UEXAB", MarkType.ATTENDANCE, MarkCategory.DISAPPROVED, R.string.absence_type_unexcused_absence, R.drawable.ic_attendance_absent),

    @SerializedName("EXPAR")
    EXCUSED_BY_PARENTS("EXPAR", MarkType.ATTENDANCE, MarkCategory.DISAPPROVED, R.string.absence_type_excused_by_parents, R.drawable.ic_attendance_absent_special),

    /**
     * This mark sits in DISAPPROVED but shows the present_special icon, so its category cannot be
     * inferred from its icon.
     */
    @SerializedName("MUUEX")
    MADEUP_UNEXCUSED_ABSENCE("MUUEX", MarkType.ATTENDANCE, MarkCategory.DISAPPROVED, R.string.absence_type_madeup_unexcused_absence, R.drawable.ic_attendance_present_special),

    @SerializedName("EXSCH")
    EXCUSED_BY_SCHOOL("EXSCH", MarkType.ATTENDANCE, MarkCategory.DISAPPROVED, R.string.absence_type_excused_by_school, R.drawable.ic_attendance_absent_special),

    @SerializedName("INC")
    INCOMPLETE("INC", MarkType.ASSIGNMENT, MarkCategory.DISAPPROVED, R.string.absence_type_incomplete, R.drawable.ic_attendance_absent),

    @SerializedName("TARDY")
    TARDY("TARDY", MarkType.ATTENDANCE, MarkCategory.LATE, R.string.absence_type_tardy, R.drawable.ic_attendance_tardy),

    /**
     * UNMARKED is the only constant with MarkType.BOTH, and get() also returns it as the fallback
     * for unrecognised codes.
     */
    @SerializedName("NA")
    UNMARKED("NA", MarkType.BOTH, MarkCategory.UNMARKED, R.string.absence_type_unmarked, R.drawable.ic_attendance_unmarked),
    /**
     * The semicolon ends the constant list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "TARDY" gives TARDY, while "tardy",
         * "" or "XYZ" all fall to the else branch and give UNMARKED.
         */
        fun get(code: String): SessionMarkType {
            return when (code) {
                PRESENT.code -> PRESENT
                MADEUP_ABSENCE.code -> MADEUP_ABSENCE
                MADEUP_TARDY.code -> MADEUP_TARDY
                TRANSFER.code -> TRANSFER
                COMPLETE.code -> COMPLETE
                MADEUP.code -> MADEUP
                ABSENT.code -> ABSENT
                UNEXCUSED_ABSENCE.code -> UNEXCUSED_ABSENCE
                EXCUSED_BY_PARENTS.code -> EXCUSED_BY_PARENTS
                MADEUP_UNEXCUSED_ABSENCE.code -> MADEUP_UNEXCUSED_ABSENCE
                EXCUSED_BY_SCHOOL.code -> EXCUSED_BY_SCHOOL
                INCOMPLETE.code -> INCOMPLETE
                TARDY.code -> TARDY
                // This branch gives the same result as else and only makes the mapping for "NA"
                // explicit.
                UNMARKED.code -> UNMARKED
                else -> UNMARKED
            }
        }
    }
}
