package org.valnoria.sni.institute.datasource.database.language

import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

class Language {
    var id: Long = 0
    var name: String = ""
    /**
     * Starts at the DAWN_OF_TIME sentinel, which min(cached) in LanguageDao reports as oldest.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    override fun toString(): String {
        return name
    }
}
