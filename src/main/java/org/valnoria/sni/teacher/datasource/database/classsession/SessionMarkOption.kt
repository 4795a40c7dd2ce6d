/*
 * A selectable mark choice for one class, split by isAssignment into attendance or assignment
 * choices. An id of 0 makes Room generate one on insert.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [
        Index("classId")
    ]
)
class SessionMarkOption {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
    var classId: Long = 0L
    var isAssignment: Boolean = false
    var display: String = ""
    var code: SessionMarkType = SessionMarkType.UNMARKED
    var allowNotes: Boolean = false
}
