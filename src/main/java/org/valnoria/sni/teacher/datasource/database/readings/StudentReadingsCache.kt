/*
 * Room table recording when one student's reading data was last cached, one row per enrollId,
 * starting at DAWN_OF_TIME.
 */
package org.valnoria.sni.teacher.datasource.database.readings

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class StudentReadingsCache {
    @PrimaryKey var enrollId: Long = 0
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
