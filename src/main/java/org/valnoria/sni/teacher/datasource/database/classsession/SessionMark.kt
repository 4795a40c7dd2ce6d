package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows at most one attendance and one assignment mark per student per session.
 */
@Entity(
    indices = [
        Index("sessionId"),
        Index("classEnrollId"),
        Index(value = ["classId", "classEnrollId"]),
        Index(value = ["sessionId", "classEnrollId", "isAssignment"], unique = true) // One record - for unique students
    ]
)
/**
 * A markId of 0 lets Room generate the key on insert.
 */
data class SessionMark(
    var sessionId: Long = 0L,
    var classId: Long = 0L,
    var isAssignment: Boolean = false,
    var isTemp: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    var markId: Long = 0L,
    var classEnrollId: Long = 0L,
    var mark: SessionMarkType = SessionMarkType.UNMARKED,
    var notes: String = "",
    var viewedByParent: Boolean = false
)
