package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * startDate and endDate are stored as text through the LocalDate converter.
 */
@Entity
data class EnrollmentReadingProgress (
    @PrimaryKey
    val enrollmentId: Long,

    val studentId: Long,

    val termName: String,

    val yearName: String,

    val courseName: String,

    val courseNumber: String,

    val totalPercent: Double,

    val percentToDate: Double,

    val bronzeThreshold: Double,

    val silverThreshold: Double,

    val goldThreshold: Double,

    val diamondThreshold: Double,

    val startDate: LocalDate,

    val endDate: LocalDate,

    val isCurrent: Boolean,

    val creditEarned: Double,

    val termSupported: Boolean,
)
