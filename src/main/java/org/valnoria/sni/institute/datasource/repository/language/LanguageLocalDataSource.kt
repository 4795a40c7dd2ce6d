/*
 * Reads and writes cached language rows through the languageDao of InstituteDatabaseWrapper.
 * Staleness is judged with isCacheStale on the oldest cached date, so one old row is enough to
 * mark the whole set stale. Saving stamps each row with the current time, which produces the dates
 * that this check reads.
 */
package org.valnoria.sni.institute.datasource.repository.language

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.language.Language
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLanguage

@Singleton
class LanguageLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {

    fun isLanguageDataStale(): Boolean =
        isCacheStale(instituteDatabaseWrapper.languageDao.findOldestCacheDate())

    fun findLanguageNameLive(id: Long): LiveData<String?> =
        instituteDatabaseWrapper.languageDao.findLanguageNameById(id)

    fun findLanguages(): Flow<List<Language>> = instituteDatabaseWrapper.languageDao.findAll()

    /**
     * Entries with a null name are dropped before insertion. The inserts share one Room
     * transaction, so if one insert throws, all of them are rolled back.
     */
    fun saveLanguages(languages: List<DtoLanguage>) {
        instituteDatabaseWrapper.database.runInTransaction {
            languages
                .filter { it.name != null }
                .forEach { instituteDatabaseWrapper.languageDao.insert(it.toLanguage()) }
        }
    }

    private fun DtoLanguage.toLanguage() = Language().also {
        it.id = id
        // Because of the filter in saveLanguages, this empty fallback is not reached from that
        // path.
        it.name = name ?: ""
        it.cached = LocalDateTime.now()
    }
}
