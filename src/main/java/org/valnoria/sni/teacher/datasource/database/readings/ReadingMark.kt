/*
 * Room table recording whether one enrolled student completed one reading assignment, keyed by
 * that pair.
 */
package org.valnoria.sni.teacher.datasource.database.readings

import androidx.room.Entity

@Entity(primaryKeys = ["readingAssignmentId", "enrollmentId"])
class ReadingMark(
    var readingAssignmentId: Long = 0,
    var studentReadingId: Long = 0,
    var complete: Boolean = false,
    var enrollmentId: Long = 0,
    var number: Int = 0
) : Readings()
