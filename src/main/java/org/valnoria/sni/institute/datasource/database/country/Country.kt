/*
 * Room entity for a country whose id is supplied from outside rather than generated.
 */
package org.valnoria.sni.institute.datasource.database.country

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "country")
class Country {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    /**
     * A new row starts with the DAWN_OF_TIME value as its cache time.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    /**
     * Displaying the object as text shows just the country name.
     */
    override fun toString(): String {
        return name
    }
}
