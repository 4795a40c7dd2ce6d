/*
 * Carries one event record: its time appears as nullable timestamps plus separate start hour and
 * minute integers that default to zero.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

import java.time.LocalDateTime

data class DtoEvent(
    val id: Long = 0,
    val eventName: String?,
    val eventDescription: String?,
    val eventSponsor: String?,
    val programId: Long = 0,
    val eventDate: LocalDateTime?,
    val startHour: Int = 0,
    val startMinutes: Int = 0,
    val documentName: String?,
    val documentId: String?,
    val calendarDate: LocalDateTime?,
)
