/*
 * Bundles a list of readings with completion totals: percent and count done, total count, a
 * threshold and a done flag.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

/**
 * Nothing here derives completedPercent or readingsDone from the counts; each value is stored as
 * given.
 */
data class DtoReadings(
    val readings: List<DtoReading>? = listOf(),
    val completedPercent: Double = 0.0,
    val completedCount: Long = 0,
    val readingCount: Long = 0,
    val threshold: Double = 0.0,
    val readingsDone: Boolean = false
)
