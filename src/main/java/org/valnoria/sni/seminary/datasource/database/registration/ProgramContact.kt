/*
 * Room row of contact details for one unit, keyed by unitId, so inserting the same unit again
 * replaces the earlier row.
 */
package org.valnoria.sni.seminary.datasource.database.registration

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "ProgramContact")
class ProgramContact {
    @PrimaryKey
    var unitId: Long = 0
    var programNumber = ""
    var programEmail = ""
    var programPhone = ""
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
