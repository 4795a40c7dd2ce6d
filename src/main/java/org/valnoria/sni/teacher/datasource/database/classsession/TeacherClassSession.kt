package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Keyed by class and id. The class_id index backs the foreign key and the per-class queries.
 */
@Entity(
    tableName = "class_sessions",
    primaryKeys = ["class_id", "id"],
    foreignKeys = [
        ForeignKey(
            entity = TeacherClass::class,
            parentColumns = ["id"],
            childColumns = ["class_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
class TeacherClassSession {

    @ColumnInfo(name = "id")
    var sessionId: Long = 0

    /** The class that the session belongs to */
    @ColumnInfo(name = "class_id", index = true)
    var classId: Long = 0

    /** The date of the session  */
    @ColumnInfo(name = "date")
    var date: LocalDateTime = LocalDateTime.now()

    /** Has the teacher completed the session  */
    @ColumnInfo(name = "completed")
    var completed: Boolean = false

    /** Is the session a past session */
    var past: Boolean = false

    /** The session title  */
    var title: String = ""

    /** The session description  */
    var description: String = ""

    /** The session makeup text  */
    var makeup: String = ""

    /** The session marks url  */
    var marksUrl: String = ""

    /** Is this session an assignment  */
    @ColumnInfo(name = "is_assignment")
    var isAssignment: Boolean = false

    var landOn: Boolean = false


    companion object {
        /**
         * Built once with the default locale when the class loads, so later locale changes do not
         * affect it. Because it is a var, reassigning it changes toString for every session.
         */
        var dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy").withLocale(Locale.getDefault())
    }


    /**
     * toUpperCase with no argument uses the default locale.
     */
    override fun toString(): String = date.format(dateTimeFormatter).toUpperCase()

}
