package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * Parent of students and class_sessions. Deleting a class row removes its rows in both tables.
 */
@Entity(tableName = "classes")
class TeacherClass {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0

    /** Is the class locked */
    @ColumnInfo(name = "locked")
    var isLocked: Boolean = false

    /** The recognition threshold */
    @ColumnInfo(name = "recognition_threshold")
    var recognitionThreshold: Float = 0f

    /**
     * Never null. A class with no stored cache time holds the DAWN_OF_TIME default.
     */
    @ColumnInfo(name = "cached")
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

}
