package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Keyed by sessionId. The classId index backs the per-class queries.
 */
@Entity(indices = [Index("classId")])
class TeacherClassSession {

    @PrimaryKey
    var sessionId: Long = 0

    /** The class that the session belongs to */
    var classId: Long = 0

    /** The date of the session  */
    var date: LocalDateTime = LocalDateTime.now()

    /** Has the teacher completed the session  */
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
    override fun toString(): String = date.format(dateTimeFormatter).uppercase()

}
