/*
 * Room entity caching one student's profile within a class: contact details, leader contact, and
 * attendance and assignment totals that the DAO updates in place. The guardian list is kept only
 * in memory. The getters near the end build display strings from the stored fields each time they
 * are read.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.config.RemoteConfig

/**
 * Rows are keyed by id; classId is indexed for the per-class queries.
 */
@Entity(indices = [Index("classId")])
class StudentProfile {

    var classId: Long = 0

    var personId: Long = 0

    /**
     * id is the only primary key, so an insert with REPLACE overwrites any row with the same id,
     * even one with a different classId.
     */
    @PrimaryKey
    var id: Long = 0

    /**
     * The DAO's single-student lookups and its attendance and assignment updates match on this
     * column rather than on id.
     */
    var classEnrollId: Long = 0

    var isTemp: Boolean = false

    var addressQualityCode: Int = 0

    var doNotContact: Boolean = false

    var enrollmentLocked: Boolean = false

    var preferredLanguageId: Long = 0

    var address1: String = ""
    var address2: String = ""
    var address3: String = ""

    var countryId: String = ""

    var cellPhone: String = ""

    var textPhone: String = ""

    var textCountryId: Long = 0

    var hasDirectText: Boolean = false

    var email: String = ""

    var hasDirectEmail: Boolean = false

    /** Gender code */
    var gender: Int = 0

    var isDeceased: Boolean = false

    /** Preferred Contact Method Code */
    var prefContact: Int = 1

    var prefContactString: String = ""

    var firstName: String = ""

    var lastName: String = ""

    var preferredName: String = ""

    var displayFirst: String = ""

    var seminaryCouncil: Boolean = false

    /**
     * This is nullable but defaults to the moment the object is built, not to null.
     */
    var birthday: LocalDateTime? = LocalDateTime.now()

    var age: Int = 0

    var genderString: String = ""

    var nativeLangName: String = ""

    var schoolYear: Int = 0

    var schoolYearKey: String = ""

    var leaderUnitNumber: Long = 0

    var leaderUnitTypeCode: Long = 0

    var leaderIsBishop: Boolean = false

    var totalDays: Int = 0

    var presentDays: Int = 0

    var unexcusedDays: Int = 0

    /**
     * The caller supplies this through updateStudentAttendanceInfo together with presentDays and
     * totalDays; nothing here derives it from them.
     */
    var attendancePercent: Float = 0f

    var dayMarksUrl: String = ""

    var classHasAttendance: Boolean = false

    var totalAssignments: Int = 0

    var completedAssignments: Int = 0

    var assignmentPercent: Float = 0f

    var assignmentMarksUrl: String = ""

    var classHasAssignments: Boolean = false

    var leaderFirstName: String = ""

    var leaderLastName: String = ""

    var leaderHomePhone: String = ""

    var leaderCellPhone: String = ""

    var leaderWorkPhone: String = ""

    var leaderEmail: String = ""

    /**
     * Room does not store this field, so it stays null on rows read from the database until code
     * sets it.
     */
    @Ignore
    var guardians: List<StudentGuardian>? = null


    /**
     * A whitespace-only displayFirst counts as blank and falls back to firstName.
     */
    val prefferedFirst get() = displayFirst.takeIf { it.isNotBlank() } ?: firstName

    val displayName get() =
        (displayFirst.takeIf { it.isNotBlank() } ?: firstName).let {
            // With displayFirst "Ann Lee" and lastName "Lee" the name is kept as is; with "Ann" it
            // becomes "Ann Lee". An empty lastName always matches, so the first name is returned
            // alone.
            if (it.endsWith(lastName)) {
                it
            } else {
                "$it $lastName"
            }
        }

    fun getImageUrl(remoteConfig: RemoteConfig): String =
        remoteConfig.myClassBaseUrl + "api/v1/image/${personId}"

    /**
     * If both leader names are empty, this yields a single space.
     */
    val leaderDisplayName get() = "$leaderFirstName $leaderLastName"

    /**
     * Blank lines are skipped and the rest are joined by newlines. If all three are blank, the
     * result is "".
     */
    val address: String get() =
        mutableListOf<String>().apply {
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
