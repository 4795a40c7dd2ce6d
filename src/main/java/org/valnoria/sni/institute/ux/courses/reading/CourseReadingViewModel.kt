/*
 * Turns an enrollment id into two flows, the enrollment's readings and its reading stats, both
 * loaded through the repository. Each flow re-queries whenever the refresh flow fires or the id
 * container changes. Neither emits until setEnrollmentId is called, since a null container is
 * filtered out. Loading and error state are written as side effects of collecting readingData.
 */
package org.valnoria.sni.institute.ux.courses.reading

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.institute.datasource.database.reading.EnrollmentReadingStats
import org.valnoria.sni.institute.datasource.database.reading.Reading
import org.valnoria.sni.institute.datasource.repository.reading.ReadingRepository

@HiltViewModel
class CourseReadingViewModel @Inject constructor(
    application: Application,
    private val readingRepository: ReadingRepository,
) : AndroidViewModel(application) {

    /**
     * force reaches only findReadingsList, and setting a new id resets it to false.
     */
    private data class EnrollmentIdContainer(val enrollmentId: Long, val force: Boolean)

    private val refreshFlow = RefreshFlow()
    private val enrollmentIdStateFlow = MutableStateFlow<EnrollmentIdContainer?>(null)
    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow
    @Deprecated("Don't pass along raw network messages that aren't translated. We need to create an error state enum. Ex: Error.Network, Error.General, etc...")
    private val _onErrorStateFlow = MutableStateFlow<String?>(null)
    val onErrorFlow: Flow<String?> = _onErrorStateFlow

    /**
     * transformLatest cancels the previous repository flow on each new trigger. Loading and error
     * values change only while this flow is collected. Non-Data responses update them and are then
     * dropped, and a Data response with no payload becomes an empty list.
     */
    val readingData: Flow<List<Reading>> = combine(refreshFlow, enrollmentIdStateFlow) { _, enrollmentId -> enrollmentId }
        .filterNotNull()
        .transformLatest { emitAll(readingRepository.findReadingsList(it.enrollmentId, it.force)) }
        .onEach {
            _isLoadingStateFlow.value = it.isLoadingFromFetcher
            _onErrorStateFlow.value = it.errorMessageOrNull()
        }
        .filterIsInstance<StoreResponse.Data<List<Reading>>>()
        .mapLatest { it.dataOrNull() ?: listOf() }
        .distinctUntilChanged()

    /**
     * Stats ignore force, and null results are skipped.
     */
    val readingStats: Flow<EnrollmentReadingStats> = combine(refreshFlow, enrollmentIdStateFlow) { _, enrollmentId -> enrollmentId }
        .filterNotNull()
        .transformLatest { emitAll(readingRepository.findReadingStats(it.enrollmentId)) }
        .filterNotNull()
        .distinctUntilChanged()

    /**
     * Re-runs both queries for the current enrollment, the readings with force true.
     */
    fun forceRefresh() {
        // With no id set, the value stays null and refreshing emits nothing. Once set, force stays
        // true for later triggers until a different id arrives.
        enrollmentIdStateFlow.value = enrollmentIdStateFlow.value?.copy(force = true)
        refreshFlow.refresh()
    }

    @Deprecated("Use safe args")
    fun setEnrollmentId(enrollmentId: Long) {
        // Skipping an equal id keeps an existing forced container from being reset to false.
        if (enrollmentIdStateFlow.value?.enrollmentId != enrollmentId) {
            enrollmentIdStateFlow.value = EnrollmentIdContainer(enrollmentId, false)
        }
    }
}
