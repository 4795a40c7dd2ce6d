package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * One row per class, with the time its sessions were cached.
 */
@Entity
class TeacherClass {

    @PrimaryKey
    var id: Long = 0

    /** Is the class locked */
    var isLocked: Boolean = false

    /** The recognition threshold */
    var recognitionThreshold: Float = 0f

    /**
     * Never null. A class with no stored cache time holds the DAWN_OF_TIME default.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

}
