/*
 * Serves the language list through a Store4 store that reads languages from the local data source
 * and writes fetched DTOs back into it. findLanguages streams a cached request that also asks for
 * a refresh. The fetcher decides per request whether the remote source is called, so a fresh,
 * unforced request streams only local data.
 */
package org.valnoria.sni.institute.datasource.repository.language

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.sni.core.datasource.ForceKey
import org.valnoria.sni.institute.datasource.database.language.Language
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLanguage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepository @Inject constructor(
    private val languageLocal: LanguageLocalDataSource,
    private val languageRemote: LanguageRemoteDataSource,
) {

    /**
     * The key only carries the force flag. The reader and writer ignore it, so both key values
     * read and write the same local rows.
     */
    private val languageStore: Store<ForceKey, List<Language>> = StoreBuilder.from(
        Fetcher.ofResultFlow { (force): ForceKey -> fetchLanguagesIfNeeded(force) },
        SourceOfTruth.of(
            reader = { _: ForceKey -> languageLocal.findLanguages() },
            writer = { _: ForceKey, languages: List<DtoLanguage> ->
                languageLocal.saveLanguages(languages)
            }
        )
    ).build()

    /**
     * Because refresh is true, the store runs the fetcher on every request, and
     * fetchLanguagesIfNeeded decides whether the network is used.
     */
    fun findLanguages(force: Boolean): Flow<StoreResponse<List<Language>>> =
        languageStore.stream(StoreRequest.cached(ForceKey(force), refresh = true))

    // Only hit the network when forced or when the cached data is stale
    private fun fetchLanguagesIfNeeded(force: Boolean): Flow<FetcherResult<List<DtoLanguage>>> = flow {
        // If neither holds, the flow emits nothing, so the writer is never called and only the
        // local read reaches the stream.
        if (force || languageLocal.isLanguageDataStale()) {
            // The remote FetcherResult is emitted unchanged. On success the store hands its list
            // to the writer.
            emit(languageRemote.findLanguages())
        }
    }
}
