package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.ColumnInfo

/**
 * The query must alias its result columns as studentId and enrollmentId.
 */
data class EnrollmentIdForStudentId (
    @ColumnInfo(name = "studentId")
    val studentId: Long,

    @ColumnInfo(name = "enrollmentId")
    val enrollmentId: Long,
)
