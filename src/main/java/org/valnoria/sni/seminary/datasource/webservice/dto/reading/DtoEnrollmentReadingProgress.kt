/*
 * Reports reading progress for one enrollment's term: course and term names, the dates read, total
 * and to-date percentages, the bronze-to-diamond thresholds, the term's start and end, credit
 * earned and whether the term is supported.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto.reading

import java.time.Instant

data class DtoEnrollmentReadingProgress(
    val enrollmentId: Long = 0L,
    val termName: String,
    val yearName: String,
    val courseName: String,
    val courseNumber: String,
    val completedDates: List<DtoReadingGoalProgressModel>,
    val totalPercent: Double,
    val percentToDate: Double,
    val bronzeThreshold: Double,
    val silverThreshold: Double,
    val goldThreshold: Double,
    val diamondThreshold: Double,
    val startDate: Instant,
    val endDate: Instant,
    val creditEarned: Double,
    val termSupported: Boolean,
)
