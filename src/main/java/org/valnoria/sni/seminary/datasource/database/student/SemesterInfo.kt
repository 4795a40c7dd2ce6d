/*
 * Room entity holding one semester's program, seminary, principal, teacher and term details, with
 * a cached time that starts at UserPreferenceDataSource.DAWN_OF_TIME.
 */
package org.valnoria.sni.seminary.datasource.database.student

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "semester_info")
class SemesterInfo {
    /**
     * SeminaryStudentDao finds rows by matching id against a student id, so each row is keyed by
     * student.
     */
    @PrimaryKey
    var id: Long = 0
    var programNumber: String = ""
    var principal: String = ""
    var principalPhone: String = ""
    var principalEmail: String = ""
    var seminaryName: String = ""
    var seminaryPhone: String = ""
    var seminaryEmail: String = ""
    var teacher: String = ""
    var teacherPhone: String = ""
    var teacherEmail: String = ""
    var termName: String = ""
    var schoolYear: String = ""

    // Cache
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
