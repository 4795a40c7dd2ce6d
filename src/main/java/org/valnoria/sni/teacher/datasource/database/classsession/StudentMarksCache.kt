/*
 * Records, for each enrollment, whether it concerns assignment marks and when its marks were
 * cached. cached defaults to UserPreferenceDataSource.DAWN_OF_TIME.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import java.time.LocalDateTime

@Entity
class StudentMarksCache {
    /**
     * enrollId alone is the key, so each enrollment has one row whatever the assignment flag is.
     */
    @PrimaryKey
    var enrollId: Long = 0
    var assignment: Boolean = false
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
