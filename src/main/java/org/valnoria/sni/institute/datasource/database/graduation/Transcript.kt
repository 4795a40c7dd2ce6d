package org.valnoria.sni.institute.datasource.database.graduation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = "Transcript"
)
/**
 * Ids are never generated and must come from the caller. Inserting an existing id replaces that
 * row.
 */
class Transcript {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0L

    /**
     * Room stores this as 1 or 0, which the DAO queries filter on.
     */
    var isCornerstone: Boolean = false
    var courseTitle: String = ""
    var year: String = ""
    var grade: String = ""
    var earnedCreditHours: Float = 0.0f
    var courseNumber: String = ""
    var locationName: String = ""
    var absences: Int = 0
    var totalClassSessions: Int = 0
    var absencesMadeUp: Int = 0
    var teacherName: String = ""
    var receivedCredit: Boolean = false
    var makeUpWork: String = ""
    var totalAssignments: Int = 0
    var completedAssignments: Int = 0
    var assignmentsMadeUp: Int = 0
}
