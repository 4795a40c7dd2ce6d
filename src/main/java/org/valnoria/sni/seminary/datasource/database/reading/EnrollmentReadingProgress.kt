package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.ColumnInfo
import java.time.LocalDate

/**
 * Maps a query result rather than a table, so the query must return the enrollment id under the
 * column name _ID. StartDate and EndDate need a LocalDate type converter registered with Room.
 */
data class EnrollmentReadingProgress (
    @ColumnInfo(name = "_ID")
    val enrollmentId: Long,

    @ColumnInfo(name = "StudentID")
    val studentId: Long,

    @ColumnInfo(name = "TermName")
    val termName: String,

    @ColumnInfo(name = "YearName")
    val yearName: String,

    @ColumnInfo(name = "Name")
    val courseName: String,

    @ColumnInfo(name = "Course")
    val courseNumber: String,

    @ColumnInfo(name = "ApproxPercentOfCourse")
    val totalPercent: Double,

    @ColumnInfo(name = "Percent")
    val percentToDate: Double,

    @ColumnInfo(name = "BronzeThreshold")
    val bronzeThreshold: Double,

    @ColumnInfo(name = "SilverThreshold")
    val silverThreshold: Double,

    @ColumnInfo(name = "GoldThreshold")
    val goldThreshold: Double,

    @ColumnInfo(name = "DiamondThreshold")
    val diamondThreshold: Double,

    @ColumnInfo(name = "StartDate")
    val startDate: LocalDate,

    @ColumnInfo(name = "EndDate")
    val endDate: LocalDate,

    @ColumnInfo(name = "Current")
    val isCurrent: Boolean,

    @ColumnInfo(name = "CreditEarned")
    val creditEarned: Double,

    @ColumnInfo(name = "TermSupported")
    val termSupported: Boolean,
)
