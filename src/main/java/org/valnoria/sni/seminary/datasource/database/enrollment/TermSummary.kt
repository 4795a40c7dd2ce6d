/*
 * Room entity for a student's term summary, stored in the studentTerm table with thresholds,
 * scores and exam flags, and read back by studentId for the current term.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * This table name is the one the SeminaryEnrollmentDao queries use.
 */
@Entity(tableName = "studentTerm")
class TermSummary {
    /**
     * Because termId alone is the key, inserting a summary with an existing termId overwrites that
     * row, even for another studentId.
     */
    @PrimaryKey
    var termId: Long = 0
    var studentId: Long = 0
    var schoolYear: String = ""
    var termName: String = ""
    var programNumber: String = ""
    var teacher: String = ""
    var principal: String = ""
    var seminaryName: String = ""
    var readingThreshold: Float = 0f
    var readingPercent: Float = 0f
    var attendanceThreshold: Float = 0f
    var attendancePercent: Float = 0f
    var examThreshold: Float = 0f
    var examScore: Float = 0f
    var assignmentPercent: Float = 0f
    var examPassed: Boolean = false
    var examRequired: Boolean = false
    var examHasScore: Boolean = false
    var hasClassSessions: Boolean = false
    var hasAssignments: Boolean = false
    /**
     * findTermSummaryByStudentId matches only rows where this is true.
     */
    var current: Boolean = false
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
