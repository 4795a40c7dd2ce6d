/*
 * Holds one youth's registration and attendance flags as a Room row that kotlinx.serialization can
 * also encode. The secondary constructor builds a row from a web-service YouthItemDto, mapping its
 * status values through the enums' fromApiValue.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Entity
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.YouthItemDto

/**
 * The key is the pair of wardId and id, so one id can appear once in each ward, and a second row
 * with the same pair collides on the key.
 */
@Entity(primaryKeys = ["wardId", "id"])
@Serializable
data class YouthInfo(
    val wardId: Int,
    val id: Long,
    val name: String,
    val studentId: Int? = null,
    val registrationStatus: RegistrationStatus? = null,
    val reasonNotAttending: ReasonNotAttending? = null,
    val needsAlert: Boolean? = null,
    val missingGradCredit: Boolean? = null,
    val graduationYear: String? = null,
    val legalAgreementSigned: Boolean? = null,
    val registrationNeeded: Boolean? = null,
    val lowAttendance: Boolean? = null,
    val graduationYearId: Int? = null,
    val isRegistrationReady: Boolean? = null,
    // Not serialized; set to the current time when decoded or created without a value
    @Transient
    val lastUpdate: LocalDateTime = LocalDateTime.now(),
) {
    /**
     * A null DTO name becomes an empty string because name is non-null here, and lastUpdate is
     * left out, so it takes LocalDateTime.now() at construction.
     */
    constructor(wardId: Int, youthItemDto: YouthItemDto) : this(
        wardId,
        youthItemDto.id,
        youthItemDto.name ?: "",
        youthItemDto.studentId,
        RegistrationStatus.fromApiValue(youthItemDto.registrationStatus),
        ReasonNotAttending.fromApiValue(youthItemDto.reasonNotAttending),
        youthItemDto.needsAlert,
        youthItemDto.missingGradCredit,
        youthItemDto.graduationYear,
        youthItemDto.legalAgreementSigned,
        youthItemDto.registrationNeeded,
        youthItemDto.lowAttendance,
        youthItemDto.graduationYearId,
        youthItemDto.isRegistrationReady,
    )
}
