/*
 * Carries one institute class from the web service: weekday flags for Monday to Saturday, start
 * and end times as separate hour and minute integers beside a duration, nullable dates, and
 * teacher, room and course details.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

import java.time.LocalDateTime

/**
 * Only secondaryTeacherIds, buildingId and roomId have defaults.
 */
data class DtoInstituteClass(
    val classId: Long,
    val yearId: Long,
    val termId: Long,
    val title: String?,
    val customTitle: String?,
    val languageId: Long,
    val mon: Boolean,
    val tue: Boolean,
    val wed: Boolean,
    val thu: Boolean,
    val fri: Boolean,
    val sat: Boolean,
    val startDate: LocalDateTime?,
    val startHour: Int,
    val startMinute: Int,
    val duration: Int,
    val endHour: Int,
    val endMinute: Int,
    val endDate: LocalDateTime?,
    val dateStatus: String?,
    val primaryTeacherId: String?,
    val secondaryTeacherIds: List<String>? = emptyList(),
    val buildingId: Long = 0,
    val roomId: Long = 0,
    val isSeminary: Boolean,
    val creditHours: Float,
    val cornerStone: Boolean,
    val elective: Boolean,
    val courseNumber: String?,
    val imgUrl: String?,
)
