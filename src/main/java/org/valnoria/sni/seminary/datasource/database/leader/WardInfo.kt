/*
 * Holds one ward's youth registration counts and percentages as a Room table row that
 * kotlinx.serialization can also encode. It is built either directly or from a web-service DTO
 * whose fields may all be null.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.WardInfoDto

/**
 * Room keys each row by wardId, so two WardInfo values with the same wardId describe the same
 * table row; any column not passed defaults to zero or empty text.
 */
@Entity
@Serializable
data class WardInfo constructor(
    @PrimaryKey
    val wardId: Int,
    val wardName: String,
    val notAttending: Int = 0,
    val notRegistered: Int = 0,
    val possibleRegistered: Int = 0,
    val registered: Int = 0,
    val notRegisteredPercent: Int = 0,
    val possibleRegisteredPercent: Int = 0,
    val notAttendingPercent: Int = 0,
    val unitNumber: Int = 0,
    val totalYouth: Int = 0,
    val registeredPercent: Int = 0,
    val graduating: Int = 0,
    val possibleToRegister: Int = 0,
    val termYear: String = "",
    val graduatingPercent: Int = 0,
    val termName: String = "",
    val registrationYearId: Int = 0
) {
    /**
     * Each null DTO field becomes 0 or empty text, so a DTO with a null wardId gets key 0.
     * Percentages are copied as sent, not recomputed from the counts.
     */
    constructor(wardInfo: WardInfoDto) : this(
        wardId = wardInfo.wardId ?: 0,
        wardName = wardInfo.wardName ?: "",
        notAttending = wardInfo.notAttending ?: 0,
        notRegistered = wardInfo.notRegistered ?: 0,
        possibleRegistered = wardInfo.possibleRegistered ?: 0,
        registered = wardInfo.registered ?: 0,
        notRegisteredPercent = wardInfo.notRegisteredPercent ?: 0,
        possibleRegisteredPercent = wardInfo.possibleRegisteredPercent ?: 0,
        notAttendingPercent = wardInfo.notAttendingPercent ?: 0,
        unitNumber = wardInfo.unitNumber ?: 0,
        totalYouth = wardInfo.totalYouth ?: 0,
        registeredPercent = wardInfo.registeredPercent ?: 0,
        graduating = wardInfo.graduating ?: 0,
        possibleToRegister = wardInfo.possibleToRegister ?: 0,
        termYear = wardInfo.termYear ?: "",
        graduatingPercent = wardInfo.graduatingPercent ?: 0,
        termName = wardInfo.termName ?: "",
        registrationYearId = wardInfo.registrationYearId ?: 0
    )
}
