/*
 * Room entity for a student's row in student_alerts, which also serves as a TrailItem whose title
 * is the student's full display name. It holds personal details, ids, registration and attendance
 * flags, and a cached time. The display helpers use preferredName ahead of firstName. getImageUrl
 * and getRegistrationTermString build text from RemoteConfig and a localized term label.
 */
package org.valnoria.sni.seminary.datasource.database.student

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.datasource.webservice.Term
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.institute.datasource.database.profile.GenderType

@Entity(tableName = "student_alerts")
class StudentAlert : TrailItem {
    @PrimaryKey
    override var id: Long = 0

    // Student

    var firstName: String = ""
    var lastName: String = ""
    var gender: GenderType = GenderType.MALE
    var imgUrl: String = ""
    var isSelf: Boolean = false

    // Student

    var preferredName: String = ""
    var age: Int = 0
    var dateOfBirth: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    // Student

    var individualId: Long = 0
    var membershipId: Long = 0
    var hohUnitId: Long = 0
    var gradYearId: Long = 0
    var graduationYear: String = ""

    // Registration

    var attendancePercent = 0f
    var hasTranscripts: Boolean = false
    var registerNeedsAttention: Boolean = false
    var attendanceProblem: Boolean = false
    var graduationNeedsAttention = false
    var registeredState: Int = 0
    var startsOn: Term = Term.UNKNOWN
    var graduating: Boolean = false
    var assignmentPercent = 0f
    var assignmentsToMakeUp: Int = 0
    var daysToMakeUp: Int = 0
    /**
     * SeminaryStudentRegistrationDao lists a student whether or not this is set.
     */
    var enrolled: Boolean = false
    var enrollmentId: Long = 0
    var classId: Long = 0
    var registeringForYear: Int = 0
    var unviewedAttendance: Boolean = false
    var unviewedCount: Int = 0

    // Registration

    var registeredAlias: Long = 0

    // Cache
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    /**
     * Appends the path to seminaryBaseUrl as given; with id 42 it yields seminaryBaseUrl followed
     * by api/v1/students/42/image/.
     */
    fun getImageUrl(remoteConfig: RemoteConfig): String = remoteConfig.seminaryBaseUrl + "api/v1/students/" + id + "/image/"

    override val title: String get() = displayNameFull()

    override val iconResId: Int get() = 0

    /**
     * A preferredName that is empty or only whitespace falls back to firstName.
     */
    fun displayNameFirst(): String = preferredName.takeIf { it.isNotBlank() } ?: firstName

    /**
     * With preferredName "Sam", firstName "Samuel" and lastName "Lee", this gives "Sam Lee".
     */
    fun displayNameFull(): String = displayNameFirst() + " " + lastName

    /**
     * Joins the localized label of startsOn, a space and registeringForYear; with the default of
     * 0, the text ends in " 0".
     */
    fun getRegistrationTermString(context: Context): String = context.getString(startsOn.stringResId) + " " + registeringForYear
}
