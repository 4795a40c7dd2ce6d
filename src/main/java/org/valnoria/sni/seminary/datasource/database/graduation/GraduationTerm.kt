/*
 * Room row for one term of a progress record, found through graduationProgressId. Each activity
 * comes as a pair of flags: whether the course requires or has it, and whether the student met it.
 */
package org.valnoria.sni.seminary.datasource.database.graduation

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class GraduationTerm {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var studentId = 0L
    var graduationProgressId = 0L
    var timeStatus = TimeStatusType.PAST
    var complete = false
    var readingRequired = false
    var reading = false
    var testRequired = false
    var test = false
    var courseHasAttendance = false
    var attendance = false
    var courseHasAssignments = false
    var assignments = false
    var termNumber: Int = 0

    var attendancePercent = 0f
    var assignmentPercent = 0f

    /**
     * The smallest value of this column across the table is what findOldestTermDate returns.
     */
    var cached = UserPreferenceDataSource.DAWN_OF_TIME

}
