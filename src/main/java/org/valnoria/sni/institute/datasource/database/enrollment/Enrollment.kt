/*
 * Room entity for one enrollment, holding reading, assignment, attendance and exam progress.
 */
package org.valnoria.sni.institute.datasource.database.enrollment

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "enrollment")
class Enrollment {
    /**
     * This is the local row key. The DAO's lookups and deletes use enrollmentId instead.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
    var classId: Long = 0
    var completedReadings: Int = 0
    var totalReadings: Int = 0
    var assignmentsToMakeUp: Int = 0
    var completedAssignments: Int = 0
    var totalAssignments: Int = 0
    var examScore: Float = 0f
    var daysToMakeUp: Int = 0
    var totalDays: Int = 0
    var presentDays: Int = 0
    var classHasAssignments: Boolean = false
    var readingThreshold: Float = 0f
    var recognitionThreshold: Float = 0f
    /**
     * The percent fields are stored as given and are not computed here from the day or assignment
     * counts.
     */
    var attendancePercent: Float = 0f
    var assignmentPercent: Float = 0f
    /**
     * This is the identifier the DAO filters on for lookups, deletes and reading-stat updates.
     */
    var enrollmentId: Long = 0
    var termId: Long = 0
    var closed: Boolean = false
    var notes: String = ""
    var enrollmentLocked: Boolean = false
    var eleCompleted: Boolean = false
    /**
     * The default is the time the object is built.
     */
    var cached: LocalDateTime = LocalDateTime.now()
}
