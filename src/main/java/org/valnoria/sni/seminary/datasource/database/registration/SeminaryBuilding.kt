/*
 * Room row for one building of a unit, also Parcelable through @Parcelize so it can travel in a
 * Bundle; buildingId, unitId, buildingName and programId have no defaults, and distance stays null
 * unless given.
 */
package org.valnoria.sni.seminary.datasource.database.registration

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Parcelize
@Entity(tableName = "SeminaryBuilding")
data class SeminaryBuilding(
        @PrimaryKey
        var buildingId: Long,
        var unitId: Long,
        var buildingName: String,
        var programId: Long,
        var distance: Double?=null,
        var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
): Parcelable
