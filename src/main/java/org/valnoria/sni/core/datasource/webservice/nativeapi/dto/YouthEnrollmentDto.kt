package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

/**
 * One class enrollment of a youth; only id is required.
 */
@Serializable
data class YouthEnrollmentDto(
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
)
