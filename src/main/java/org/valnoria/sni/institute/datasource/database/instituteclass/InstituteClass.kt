/*
 * Room entity for one class offering, keyed by a supplied id. It holds six weekday meeting flags,
 * start and end times, credit settings, and foreign ids that ClassFilterDao joins to Room, Term,
 * Program and Employee. startDate and endDate default to the moment of construction, while cached
 * defaults to UserPreferenceDataSource.DAWN_OF_TIME.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(
        tableName = "InstituteClass"
)
class InstituteClass {
    @PrimaryKey(autoGenerate = false)
    var id = 0L

    var yearId: Long = 0L
    var termId: Long = 0L
    var title: String = ""
    var customTitle: String = ""
    var languageId = 0L
    var mon = false
    var tue = false
    var wed = false
    var thu = false
    var fri = false
    var sat = false
    var startDate: LocalDateTime = LocalDateTime.now()
    var startHour = 0
    var startMinute = 0
    var duration = 0
    var endHour = 0
    var endMinute = 0
    var endDate: LocalDateTime = LocalDateTime.now()
    var isIndependentStudy = false
    var dateStatus: String = ""
    var isSeminary = false
    var creditHours = 0.0f
    var cornerStone = false
    var elective = false
    var courseNumber: String = ""
    var imgUrl: String = ""
    /**
     * A string id, matched against Employee.id in ClassFilterDao's left join.
     */
    var primaryTeacherId: String = ""
    var roomId: Long = 0
    var programId = 0L
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
