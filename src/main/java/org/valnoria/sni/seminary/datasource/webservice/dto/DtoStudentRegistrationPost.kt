/*
 * Registration answers sent by the client, serialized by Moshi.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import com.squareup.moshi.JsonClass

/**
 * Optional answers stay null when they are absent, rather than taking 0 or false.
 */
@JsonClass(generateAdapter = true)
data class DtoStudentRegistrationPost(
        val studentId: Long = 0L,
        val gradYearId: Long = 0L,
        val registrationYearId: Long = 0L,
        val planningToAttend: Boolean = false,
        val buildingId: Long? = null,
        val parentalAgreementDocumentId: Long? = null,
        val notAttendReason: String? = null,
        val parentalAgreementAccepted: Boolean? = null,
        val incomingFromLeader: Boolean? = null
)
