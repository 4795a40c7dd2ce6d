/*
 * Room entity for a missed day or assignment, tied to an enrollment by studentEnrollmentId;
 * SeminaryEnrollmentDao reads these rows by id or by enrollment, rewrites absenceCode and
 * parentViewed, and deletes them per enrollment.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class MissedRecord {
    @PrimaryKey
    var id: Long = 0
    var studentEnrollmentId: Long = 0
    var sessionId: Long = 0
    var studentId: Long = 0
    var markId: Long = 0
    var date: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
    var type: String = ""
    var makeUp: String = ""
    /**
     * findIncompleteRecordsByEnrollment keeps returning the row until both this and parentViewed
     * are true.
     */
    var makeUpWorkCompleted: Boolean = false
    var parentViewed: Boolean = false
    var classId: Long = 0
    var classEnrollId: Long = 0
    var classSessionId: Long = 0
    var isTemp: Boolean = false
    var absenceCode: AbsenceCodeType = AbsenceCodeType.NONE
    /**
     * False marks an assignment record, the only kind findIncompleteRecordById matches.
     */
    var isAttendance: Boolean = false
    var notes: String = ""
}
