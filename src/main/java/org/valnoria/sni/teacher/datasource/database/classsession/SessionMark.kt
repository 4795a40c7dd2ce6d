package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.Index

/**
 * The key allows one mark per student per session.
 */
@Entity(primaryKeys = ["sessionId", "classEnrollId"], indices = [Index("sessionId")])
data class SessionMark(
    var sessionId: Long = 0L,
    var classId: Long = 0L,
    var isAssignment: Boolean = false,
    var isTemp: Boolean = false,
    var markId: Long = 0L,
    var classEnrollId: Long = 0L,
    var mark: SessionMarkType = SessionMarkType.UNMARKED,
    var notes: String = "",
    var viewedByParent: Boolean = false
)
