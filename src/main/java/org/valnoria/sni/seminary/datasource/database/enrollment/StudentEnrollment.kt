/*
 * Room entity for a student's enrollment with cached attendance, reading and assignment figures;
 * SeminaryEnrollmentDao inserts whole rows with REPLACE on id and separately rewrites only the
 * reading counts.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class StudentEnrollment {
    @PrimaryKey
    var id: Long = 0
    var termId: Long = 0
    var classId: Long = 0
    var studentId: Long = 0
    var unexcusedDays: Int = 0
    var isSeminary: Boolean = false
    var isCampus: Boolean = false
    var belowThreshold: Boolean = false
    var attendanceDaysMarked: Int = 0
    var attendanceDaysPresent: Int = 0
    var attendancePercent: Float = 0f
    /**
     * completedReadings and totalReadings are the only columns updateReadingStats changes in
     * place.
     */
    var completedReadings: Int = 0
    var totalReadings: Int = 0
    var assignmentDaysMarked: Int = 0
    var assignmentDaysCompleted: Int = 0
    var assignmentPercent: Float = 0f
    var assignmentsBelowThreshold: Boolean = false
    var assignmentsToMakeUp: Int = 0
    var daysToMakeUp: Int = 0
    var sectionName: String = ""
    /**
     * findOldestEnrollment returns the smallest of these values across all rows.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
