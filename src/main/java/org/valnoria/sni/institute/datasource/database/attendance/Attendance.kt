/*
 * Room entity for a single attendance mark that points to its session and enrollment only through
 * plain id fields.
 */
package org.valnoria.sni.institute.datasource.database.attendance

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "attendance")
class Attendance {
    /**
     * With autoGenerate, a row inserted with id 0 receives a new id from SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
    var classSessionId: Long = 0L
    var enrollmentId: Long = 0L
    var sessionId: Long = 0L
    var notes: String = ""
    var mark: String = ""
    /**
     * Both timestamps default to the moment the object is built.
     */
    var date: LocalDateTime = LocalDateTime.now()
    var cached: LocalDateTime = LocalDateTime.now()
}
