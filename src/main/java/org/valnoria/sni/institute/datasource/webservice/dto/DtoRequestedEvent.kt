/*
 * Holds one requested event: nullable date, title and details text, a program id, and start and
 * end times each split into hour, minute and an AM/PM string.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoRequestedEvent(val date: String?,
                             val details: String?,
                             val endAmPm: String?,
                             val endHour: Int,
                             val endMinute: Int,
                             val startAmPm: String?,
                             val startHour: Int,
                             val startMinute: Int,
                             val programId: Long,
                             val title: String?)
