/*
 * Room entity for one attendance or assignment day of an enrollment, linked by
 * studentEnrollmentId.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class SessionRecord {
    @PrimaryKey
    var id: Long = 0
    var studentEnrollmentId: Long = 0
    var sessionId: Long = 0
    var date: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
    var mark: String = ""
    var notes: String = ""
    var inActiveWeek: Boolean = false
    var makeup: String = ""
    var classEnrollId: Long = 0
    /**
     * True rows are read by findAttendanceDaysByEnrollment, false rows by
     * findAssignmentDaysByEnrollment.
     */
    var isAttendance: Boolean = false
}
