/*
 * Holds one youth record for kotlinx.serialization, where only id is required and every other
 * property falls back to null when its key is missing.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

/**
 * Enrollments can be null as a whole and can also hold null entries, so readers must check both
 * levels.
 */
@Serializable
data class YouthItemDto(
    val id: Long,
    val registrationNeeded: Boolean? = null,
    val registrationStatus: String? = null,
    val needsAlert: Boolean? = null,
    val legalAgreementSigned: Boolean? = null,
    val enrollments: List<YouthEnrollmentDto?>? = null,
    val studentId: Int? = null,
    val reasonNotAttending: String? = null,
    val name: String? = null,
    val missingGradCredit: Boolean? = null,
    val graduationYear: String? = null,
    val lowAttendance: Boolean? = null,
    val graduationYearId: Int? = null,
    val isRegistrationReady: Boolean? = null
)
