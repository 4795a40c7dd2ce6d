/*
 * Holds one enrolled class's term, title, day flags, times, credit and teacher fields, with
 * building and program info nested.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

import java.time.LocalDateTime

/**
 * The defaults apply only when an argument is omitted: secondaryTeachers becomes an empty list and
 * primaryTeacher becomes DtoEmployee.UNKNOWN_EMPLOYEE. An explicit null is kept, so readers must
 * still handle null.
 */
data class DtoEnrollmentClass(
    val classId: Long,
    val yearId: Long,
    val termId: Long,
    val termName: String?,
    val title: String?,
    val customTitle: String?,
    val languageId: Long,
    val mon: Boolean,
    val tue: Boolean,
    val wed: Boolean,
    val thu: Boolean,
    val fri: Boolean,
    val sat: Boolean,
    val room: String?,
    val startDate: LocalDateTime?,
    val startHour: Int,
    val startMinute: Int,
    val duration: Int,
    val endHour: Int,
    val endMinute: Int,
    val endDate: LocalDateTime?,
    val isIndependentStudy: Boolean,
    val dateStatus: String?,
    val isSeminary: Boolean,
    val creditHours: Float,
    val cornerStone: Boolean,
    val elective: Boolean,
    val courseNumber: String?,
    val imgUrl: String?,
    val secondaryTeachers: List<DtoEmployee>? = listOf(),
    val building: DtoEnrollmentBuilding?,
    val programInfo: DtoProgramInfo?,
    val primaryTeacher: DtoEmployee? = DtoEmployee.UNKNOWN_EMPLOYEE
)
