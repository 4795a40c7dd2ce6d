package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import java.time.LocalDateTime
import org.valnoria.sni.core.model.config.RemoteConfig

/**
 * Rows are keyed by class and id together, so one id can appear under several classes. Deleting or
 * re-keying a class row cascades to its students.
 */
@Entity(
    tableName = "students",
    primaryKeys = ["class_id", "id"],
    foreignKeys = [
        ForeignKey(
            entity = TeacherClass::class,
            parentColumns = ["id"],
            childColumns = ["class_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
class StudentProfile {

    @ColumnInfo(name = "class_id")
    var classId: Long = 0

    @ColumnInfo(name = "person_id")
    var personId: Long = 0

    @ColumnInfo
    var id: Long = 0

    @ColumnInfo(name = "enroll_id")
    var classEnrollId: Long = 0

    var isTemp: Boolean = false

    @ColumnInfo(name = "address_quality")
    var addressQualityCode: Int = 0

    @ColumnInfo(name = "do_not_contact")
    var doNotContact: Boolean = false

    @ColumnInfo(name = "enrollment_locked")
    var enrollmentLocked: Boolean = false

    @ColumnInfo(name = "preferred_language_id")
    var preferredLanguageId: Long = 0

    var address1: String = ""
    var address2: String = ""
    var address3: String = ""

    @ColumnInfo(name = "country_id")
    var countryId: String = ""

    @ColumnInfo(name = "cell_phone")
    var cellPhone: String = ""

    @ColumnInfo(name = "text_phone")
    var textPhone: String = ""

    @ColumnInfo(name = "text_country_id")
    var textCountryId: Long = 0

    @ColumnInfo(name = "has_direct_text")
    var hasDirectText: Boolean = false

    var email: String = ""

    @ColumnInfo(name = "has_direct_email")
    var hasDirectEmail: Boolean = false

    /** Gender code */
    var gender: Int = 0

    @ColumnInfo(name = "is_deceased")
    var isDeceased: Boolean = false

    /** Preferred Contact Method Code */
    @ColumnInfo(name = "pref_contact")
    var prefContact: Int = 1

    @ColumnInfo(name = "pref_contact_string")
    var prefContactString: String = ""

    @ColumnInfo(name = "first_name")
    var firstName: String = ""

    @ColumnInfo(name = "last_name")
    var lastName: String = ""

    @ColumnInfo(name = "preferred_name")
    var preferredName: String = ""

    @ColumnInfo(name = "display_first")
    var displayFirst: String = ""

    @ColumnInfo(name = "seminary_council")
    var seminaryCouncil: Boolean = false

    /**
     * A new instance gets the current time, not null.
     */
    var birthday: LocalDateTime? = LocalDateTime.now()

    var age: Int = 0

    @ColumnInfo(name = "gender_string")
    var genderString: String = ""

    @ColumnInfo(name = "native_lang_name")
    var nativeLangName: String = ""

    @ColumnInfo(name = "school_year")
    var schoolYear: Int = 0

    @ColumnInfo(name = "school_year_key")
    var schoolYearKey: String = ""

    @ColumnInfo(name = "leader_unit_number")
    var leaderUnitNumber: Long = 0

    @ColumnInfo(name = "leader_unit_type_code")
    var leaderUnitTypeCode: Long = 0

    @ColumnInfo(name = "leader_is_bishop")
    var leaderIsBishop: Boolean = false

    @ColumnInfo(name = "total_days")
    var totalDays: Int = 0

    @ColumnInfo(name = "present_days")
    var presentDays: Int = 0

    @ColumnInfo(name = "unexcused_days")
    var unexcusedDays: Int = 0

    @ColumnInfo(name = "attendance_percent")
    var attendancePercent: Float = 0f

    @ColumnInfo(name = "attendance_marks_url")
    var dayMarksUrl: String = ""

    @ColumnInfo(name = "class_has_attendance")
    var classHasAttendance: Boolean = false

    @ColumnInfo(name = "total_assignments")
    var totalAssignments: Int = 0

    @ColumnInfo(name = "completed_assignments")
    var completedAssignments: Int = 0

    @ColumnInfo(name = "assignment_percent")
    var assignmentPercent: Float = 0f

    @ColumnInfo(name = "assignment_marks_url")
    var assignmentMarksUrl: String = ""

    @ColumnInfo(name = "class_has_assignments")
    var classHasAssignments: Boolean = false

    @ColumnInfo(name = "leader_first_name")
    var leaderFirstName: String = ""

    @ColumnInfo(name = "leader_last_name")
    var leaderLastName: String = ""

    @ColumnInfo(name = "leader_home_phone")
    var leaderHomePhone: String = ""

    @ColumnInfo(name = "leader_cell_phone")
    var leaderCellPhone: String = ""

    @ColumnInfo(name = "leader_work_phone")
    var leaderWorkPhone: String = ""

    @ColumnInfo(name = "leader_email")
    var leaderEmail: String = ""

    /**
     * Room does not store this field. It stays null unless it is set after loading.
     */
    @Ignore
    var guardians: List<StudentGuardian>? = null


    /**
     * A blank or whitespace-only displayFirst falls back to firstName.
     */
    fun getPrefferedFirst() = displayFirst.takeIf { it.isNotBlank() } ?: firstName

    /**
     * The last name is not added when the chosen first name already ends with it, so "Ann Lee"
     * with lastName "Lee" stays "Ann Lee". An empty lastName always matches, which leaves only the
     * first name.
     */
    fun getDisplayName() =
        (displayFirst.takeIf { it.isNotBlank() } ?: firstName).let {
            if (it.endsWith(lastName)) {
                it
            } else {
                "$it $lastName"
            }
        }

    /**
     * This is plain concatenation, so myClassBaseUrl must end with "/" for the path to join.
     */
    fun getImageUrl(remoteConfig: RemoteConfig): String =
        remoteConfig.myClassBaseUrl + "api/v1/image/${personId}"

    /**
     * The space is kept even when a part is blank, so an empty last name gives "Ann ".
     */
    fun getLeaderDisplayName() = "$leaderFirstName $leaderLastName"

    /**
     * Blank lines are dropped and the rest are joined one per line. If all three are blank, the
     * result is "".
     */
    fun getAddress(): String {
        return mutableListOf<String>().apply {
            if (address1.isNotBlank()) {
                add(address1)
            }
            if (address2.isNotBlank()) {
                add(address2)
            }
            if (address3.isNotBlank()) {
                add(address3)
            }
        }.joinToString(separator = "\n")
    }

}
