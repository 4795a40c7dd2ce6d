package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per student, since studentId is the primary key.
 */
@Entity
data class EnrollmentIdForStudentId (
    @PrimaryKey
    @ColumnInfo(name = "studentId")
    val studentId: Long,

    @ColumnInfo(name = "enrollmentId")
    val enrollmentId: Long,
)
