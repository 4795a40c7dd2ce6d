/*
 * Stores enrollment rows for a youth in a Room table, one row per cmisId and itemIndex, built from
 * a web-service DTO. The foreign key ties each row to a YouthInfo row by cmisId, so deleting that
 * parent also deletes its enrollments.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.YouthEnrollmentDto

/**
 * When foreign keys are enforced, inserting a row whose cmisId has no matching YouthInfo.cmisId
 * fails, and the CASCADE rule deletes these rows together with their parent.
 */
@Entity(
    primaryKeys = ["cmisId", "itemIndex"],
    foreignKeys = [
        ForeignKey(
            entity = YouthInfo::class,
            parentColumns = arrayOf("cmisId"),
            childColumns = arrayOf("cmisId"),
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
/**
 * Keyed by cmisId and itemIndex together, so equal indexes do not collide across different cmisId values.
 */
data class YouthEnrollment(
    val cmisId: Long,
    val itemIndex: Int,
    val id: Int,
    val examPercent: Int? = null,
    val readingsPercent: Int? = null,
    val attendancePercent: Int? = null,
    val isLowAttendance: Boolean? = null,
    val isBehindOnReading: Boolean? = null,
    val readingsPossible: Int? = null,
    val readingsComplete: Int? = null,
    val attendancePossible: Int? = null,
    val attendanceComplete: Int? = null,
) {
    // Copies every DTO field unchanged and takes the key pair from the caller. Passing the same
    // cmisId and index for two DTOs gives both rows the same primary key.
    constructor(cmisId: Long, index: Int, youthEnrollmentDto: YouthEnrollmentDto) : this(
        cmisId = cmisId,
        itemIndex = index,
        id = youthEnrollmentDto.id,
        examPercent = youthEnrollmentDto.examPercent,
        readingsPercent = youthEnrollmentDto.readingsPercent,
        attendancePercent = youthEnrollmentDto.attendancePercent,
        isLowAttendance = youthEnrollmentDto.isLowAttendance,
        isBehindOnReading = youthEnrollmentDto.isBehindOnReading,
        readingsPossible = youthEnrollmentDto.readingsPossible,
        readingsComplete = youthEnrollmentDto.readingsComplete,
        attendancePossible = youthEnrollmentDto.attendancePossible,
        attendanceComplete = youthEnrollmentDto.attendanceComplete,
    )
}
