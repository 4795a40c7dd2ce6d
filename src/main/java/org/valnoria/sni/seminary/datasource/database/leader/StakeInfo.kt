/*
 * Holds one stake's youth registration, attendance and graduation counts and percentages as a Room
 * row keyed by stake name, built either directly or from a web-service DTO whose fields may all be
 * null.
 */
package org.valnoria.sni.seminary.datasource.database.leader

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.StakeInfoDto

/**
 * Every column except stakeName has a default, and lastUpdate is filled with the time the object
 * is created, not read from the DTO.
 */
@Entity
data class StakeInfo(

    // payload

    @PrimaryKey
    val stakeName: String,
    val notAttending: Int = 0,
    val notRegistered: Int = 0,
    val registered: Int = 0,
    val notRegisteredPercent: Int = 0,
    val possibleRegisteredPercent: Int = 0,
    val totalYouth: Int = 0,
    val notAttendingPercent: Int = 0,
    val graduating: Int = 0,
    val registeredPercent: Int = 0,
    val possibleToRegister: Int = 0,
    val termYear: String = "",
    val graduatingPercent: Int = 0,
    val termName: String = "",

    // custom

    val lastUpdate: LocalDateTime = LocalDateTime.now(),
) {
    /**
     * Each null number in the DTO becomes 0 and each null text becomes empty, so once stored a
     * missing count can't be told apart from a real zero.
     */
    constructor(stakeInfoDto: StakeInfoDto) : this(
        stakeName = stakeInfoDto.stakeName ?: "",
        notAttending = stakeInfoDto.notAttending ?: 0,
        notRegistered = stakeInfoDto.notRegistered ?: 0,
        registered = stakeInfoDto.registered ?: 0,
        notRegisteredPercent = stakeInfoDto.notRegisteredPercent ?: 0,
        possibleRegisteredPercent = stakeInfoDto.possibleRegisteredPercent ?: 0,
        totalYouth = stakeInfoDto.totalYouth ?: 0,
        notAttendingPercent = stakeInfoDto.notAttendingPercent ?: 0,
        graduating = stakeInfoDto.graduating ?: 0,
        registeredPercent = stakeInfoDto.registeredPercent ?: 0,
        possibleToRegister = stakeInfoDto.possibleToRegister ?: 0,
        termYear = stakeInfoDto.termYear ?: "",
        graduatingPercent = stakeInfoDto.graduatingPercent ?: 0,
        termName = stakeInfoDto.termName ?: "",
    )
}
