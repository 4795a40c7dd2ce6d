/*
 * Room row for one language; the caller supplies the id, so rows with equal ids collide.
 */
package org.valnoria.sni.seminary.datasource.database.language

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
class Language {
    @PrimaryKey
    var id: Long = 0

    var name = ""

    var cached = UserPreferenceDataSource.DAWN_OF_TIME
}
