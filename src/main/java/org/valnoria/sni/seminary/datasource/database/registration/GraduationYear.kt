/*
 * Room row for one graduation year per student, keyed by schoolYearId and studentId together, so
 * one year can repeat across students.
 */
package org.valnoria.sni.seminary.datasource.database.registration

import androidx.room.Entity
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "GraduationYear",
        primaryKeys = ["schoolYearId", "studentId"])
class GraduationYear {
    var schoolYearId: Long = 0
    var studentId: Long = 0
    var gradYearName = ""
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
