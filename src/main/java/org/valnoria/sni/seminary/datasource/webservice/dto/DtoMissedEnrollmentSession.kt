/*
 * Holds one missed class session for a student: absence code, make-up details, notes and viewed
 * flags.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import java.time.LocalDateTime
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType

/**
 * Omitted ids default to 0 and flags to false; nullable fields must be passed.
 */
class DtoMissedEnrollmentSession(
    val sessionId: Long = 0,
    val date: LocalDateTime?,
    val studentId: Long = 0,
    val classId: Long = 0,
    val classEnrollId: Long = 0,
    val classSessionId: Long = 0,
    val markId: Long = 0,
    val type: String?,
    val makeUp: String?,
    val absenceCode: AbsenceCodeType?,
    val notes: String?,
    val isTemp: Boolean = false,
    val makeUpWorkCompleted: Boolean = false,
    val parentViewed: Boolean = false
)
