/*
 * Holds readings plus completion counts, percent, threshold and a done flag, each defaulting when
 * absent.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoReadings (
    val readings: List<DtoReading>? = emptyList(),
    val completedPercent: Double = 0.0,
    val completedCount: Long = 0,
    val readingCount: Long = 0,
    val threshold: Double = 0.0,
    val readingsDone: Boolean = false,
)
