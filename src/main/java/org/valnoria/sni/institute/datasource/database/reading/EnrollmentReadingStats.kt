/*
 * Room entity keyed by enrollmentId that holds one row of reading-progress totals per enrollment,
 * read through ReadingDao.findReadingStats.
 */
package org.valnoria.sni.institute.datasource.database.reading

import androidx.room.Entity

@Entity(primaryKeys = ["enrollmentId"])
class EnrollmentReadingStats {
    var enrollmentId: Long = 0
    var completedCount: Long = 0
    var readingCount: Long = 0
    var completedPercent: Double = 0.0
    var threshold: Double = 0.0
    var readingsComplete: Boolean = false
}
