/*
 * Loads a student's reading progress for one enrollment and lets the screen mark dates as read.
 * Each refresh restarts a repository query keyed by the active student id and the saved enrollment
 * id and current flag. Responses update the loading, error and empty flags, and data is cached in
 * enrollmentReadingProgressInfo. That cache must be filled, by collecting
 * enrollmentReadingProgressInfoFlow, before updateDateRead does anything.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.isData
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.EmptyStateMode
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ReadingCalendarViewModel @Inject constructor(
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    private val readingRepository: ReadingRepository,
    private val networkUtil: NetworkUtil,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    var enrollmentId by savedStateHandle.requireSavedState<Long>("enrollmentId")
    var isCurrent by savedStateHandle.requireSavedState<Boolean>("isCurrent")

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _goalLoadingStateFlow = MutableStateFlow(false)
    val isLoadingStateFlow: StateFlow<Boolean> = _goalLoadingStateFlow

    val isEmpty = ObservableField(true)

    val hasErrorFlow = MutableStateFlow<String?>(null)

    private val refreshFlow = RefreshFlow()
    /**
     * Cold: the repository is queried only while enrollmentReadingProgressInfoFlow is collected.
     * flatMapLatest cancels the running query when refreshFlow emits. The student id is read once
     * per refresh, so a change of active student applies only on the next refresh.
     */
    private val enrollmentReadingProgressFlow = refreshFlow.flatMapLatest {
        readingRepository.getEnrollmentReadingProgress(seminaryPrefs.activeStudentIdFlow.first(), enrollmentId, isCurrent, true)
    }.onEach { response ->
        _goalLoadingStateFlow.value = response.isLoading
        // Any response without an error message resets this to null, so a stale error clears once
        // loading or data arrives.
        hasErrorFlow.value = response.errorMessageOrNull()
        setEmptyStateVisibility(response)
    }

    var enrollmentReadingProgressInfo: EnrollmentReadingProgressInfo? = null
    /**
     * flowOn moves the query and the onEach above onto the IO dispatcher, while the onEach below
     * runs in the collector's context. distinctUntilChanged skips a repeated equal result.
     */
    val enrollmentReadingProgressInfoFlow: Flow<EnrollmentReadingProgressInfo?> =
        enrollmentReadingProgressFlow.filterIsInstance<StoreResponse.Data<EnrollmentReadingProgressInfo>>()
            .mapLatest { it.dataOrNull() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                // A data response with no value marks the screen empty but keeps the last non-null
                // info cached.
                if (it == null) {
                    isEmpty.set(true)
                } else {
                    isEmpty.set(false)
                    enrollmentReadingProgressInfo = it
                }
            }

    fun updateDateRead(readingCompleted: Boolean, date: LocalDate) {
        // Does nothing until a non-null result has been loaded. The enrollment id comes from that
        // result, not from saved state.
        enrollmentReadingProgressInfo?.let { enrollmentReadingProgressInfo ->
            viewModelScope.launch(Dispatchers.IO) {
                // Marks the update as pending (completed = false) before the repository call.
                _eventChannel.sendAsync(Event.UpdatingReading(false, date))

                val studentId = seminaryPrefs.activeStudentIdFlow.first()
                val enrollmentId = enrollmentReadingProgressInfo.enrollmentId
                val isCompleted = readingRepository.updateDateRead(studentId, enrollmentId, readingCompleted, date)

                // The repository returns the stored state. If marking a date as read returns
                // false, CorrectReading(false, date) carries the stored value. If it matches the
                // request, UpdatingReading(true, date) ends the pending state.
                if (isCompleted != readingCompleted) {
                    _eventChannel.sendAsync(Event.CorrectReading(isCompleted, date))
                } else {
                    _eventChannel.sendAsync(Event.UpdatingReading(true, date))
                }
            }
        }
    }

    private fun setEmptyStateVisibility(storeResponse: StoreResponse<EnrollmentReadingProgressInfo>) {
        if (storeResponse.isData) {
            val noContent = (storeResponse.dataOrNull() == null)
            when {
                !noContent -> EmptyStateMode.DISABLED
                noContent && !networkUtil.isConnected() -> EmptyStateMode.NO_NETWORK
                else -> EmptyStateMode.NO_CONTENT
            }
        }
    }

    /**
     * Restarts the query through flatMapLatest.
     */
    fun forceRefresh() {
        refreshFlow.refresh()
    }

    sealed class Event {
        data class UpdatingReading(val completed: Boolean, val date: LocalDate): Event()
        data class CorrectReading(val readingCompleted: Boolean, val date: LocalDate): Event()
    }
}
