/*
 * Room row of one student's seminary registration, keyed by studentId, linking the student to a
 * unit, an optional building, agreement documents, a registration year and a graduation year, plus
 * attendance answers and a cached timestamp.
 */
package org.valnoria.sni.seminary.datasource.database.registration

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "Registration")
class Registration {
    @PrimaryKey
    var studentId: Long = 0
    var unitId: Long = 0
    var buildingId: Long? = null
    var parentalAgreementDocumentId: Long = 0
    var currentAgreementDocId: Long = 0
    var previouslyRegistered: Boolean = false
    var notAttendReason: String? = null
    var registrationYearId: Long = 0
    var gradYearId: Long = 0
    var parentalAgreementAccepted: Boolean = false
    var planningToAttend: Boolean = false
    var incomingFromLeader: Boolean = false
    /**
     * Defaults to true, so a freshly built Registration is locked until set otherwise.
     */
    var isLocked: Boolean = true
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    companion object {
        const val YOUNG = "young"
        const val OLD = "old"
        const val OTHER = "other"
    }
}
