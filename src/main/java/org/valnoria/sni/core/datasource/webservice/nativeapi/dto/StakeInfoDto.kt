/*
 * Stake-level youth summary decoded with kotlinx.serialization: registration, attendance and
 * graduation counts with matching percentages as whole numbers, the term, and a per-ward breakdown
 * held as WardInfoDto entries.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null rather than
 * failing.
 */
@Serializable
data class StakeInfoDto(
    val notAttending: Int? = null,
    val notRegistered: Int? = null,
    val stakeName: String? = null,
    val registered: Int? = null,
    val notRegisteredPercent: Int? = null,
    val possibleRegisteredPercent: Int? = null,
    val wards: List<WardInfoDto>? = null,
    val totalYouth: Int? = null,
    val notAttendingPercent: Int? = null,
    val graduating: Int? = null,
    val registeredPercent: Int? = null,
    val possibleToRegister: Int? = null,
    val termYear: String? = null,
    val graduatingPercent: Int? = null,
    val termName: String? = null
)
