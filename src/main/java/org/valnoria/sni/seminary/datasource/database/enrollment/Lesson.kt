/*
 * Room entity for a lesson row; the key is id, while lessonId, enrollmentSessionId and
 * studentEnrollmentId are plain columns with no foreign-key constraints.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Lesson {
    @PrimaryKey
    var id: Long = 0
    var enrollmentSessionId: Long = 0
    var studentEnrollmentId: Long = 0
    var lessonId: Long = 0
    var title: String = ""
    var number: Int = 0
}
