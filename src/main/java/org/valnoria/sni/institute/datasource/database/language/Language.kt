/*
 * Room entity for one row of the language table, keyed by id; cached stays at DAWN_OF_TIME until a
 * caller stamps it.
 */
package org.valnoria.sni.institute.datasource.database.language

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "language")
class Language {
    @PrimaryKey
    var id: Long = 0
    var name: String = ""
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    override fun toString(): String {
        return name
    }
}
