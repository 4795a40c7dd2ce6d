/*
 * Drives a parent's reading screen for the active student: it loads the current enrollment's
 * reading progress and the student registrations, reports loading and error state, and lets the
 * user mark or unmark today's reading. Each refresh emission restarts two pipelines: one resolves
 * the enrollment id and then fetches progress; the other fetches registrations. Progress data sets
 * the bound booleans and caches the latest info, which the click handlers read. The progress and
 * registration flows are cold, so their side effects run only while a collector is active.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dropbox.android.external.store4.StoreResponse

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.ext.shareInDefaults
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository
import org.valnoria.sni.seminary.datasource.repository.studentregistration.StudentRegistrationRepository

@HiltViewModel
class ParentReadingBookViewModel @Inject constructor(
    private val studentRegistrationRepository: StudentRegistrationRepository,
    private val readingRepository: ReadingRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
) : ViewModel() {

    /**
     * Exposed only as a ReceiveChannel, so the view can consume events but not send them.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Null until the first progress data is collected; until then, term info clicks do nothing and
     * a mark click saves nothing.
     */
    private var enrollmentReadingProgressInfo: EnrollmentReadingProgressInfo? = null

    val todayIsValidReadingDay = ObservableBoolean(false)
    val todayCompleted = ObservableBoolean(false)
    val isSavingTodaysReading = ObservableBoolean(false)

    /**
     * The two loading sources are kept apart so that one pipeline finishing does not clear the
     * loading state of the other.
     */
    private val goalLoadingStateFlow = MutableStateFlow(false)
    private val studentRegistrationLoadingStateFlow = MutableStateFlow(false)
    /**
     * Shared by both pipelines, so the latest response from either one wins: a non-error response
     * clears a message the other pipeline set.
     */
    private val _hasErrorFlow = MutableStateFlow<String?>(null)
    val hasErrorFlow: Flow<String?> = _hasErrorFlow

    private val refreshFlow = RefreshFlow()
    /**
     * transformLatest cancels any fetch still running in either pipeline when a new refresh
     * arrives.
     */
    fun forceRefresh() = refreshFlow.refresh()

    private val enrollmentIdSharedFlow = refreshFlow
        .transformLatest {
            // The student id is read once per refresh, so switching students has no effect here
            // until the next refresh.
            val studentId = seminaryPrefs.activeStudentIdFlow.first()
            emitAll(
                readingRepository.getEnrollmentId(studentId)
            )
        }
        .filterNotNull()
        .flowOn(Dispatchers.IO)
        .shareInDefaults(viewModelScope)

    private val enrollmentReadingProgressResponseFlow =
        enrollmentIdSharedFlow.transformLatest { enrollmentId ->
            val studentId = seminaryPrefs.activeStudentIdFlow.first()
            emitAll(
                readingRepository.getEnrollmentReadingProgress(
                    studentId = studentId,
                    enrollmentId = enrollmentId,
                    isCurrent = true,
                    force = true
                )
            )
        }
            .onEach { response ->
                goalLoadingStateFlow.value = response.isLoading
                // Set on every response, so a Loading or Data response clears an earlier error.
                _hasErrorFlow.value = response.errorMessageOrNull()
            }
    /**
     * Only Data responses with non-null data get through, and equal values are dropped, so the UI
     * is not updated twice for the same progress. flowOn moves only the upstream to IO; the onEach
     * below runs in the collector's context.
     */
    val enrollmentReadingProgressInfoFlow =
        enrollmentReadingProgressResponseFlow
            .filterIsInstance<StoreResponse.Data<EnrollmentReadingProgressInfo>>()
            .mapLatest { it.dataOrNull() }
            .filterNotNull()
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                updateUI(it)
                enrollmentReadingProgressInfo = it
            }

    /**
     * True while either source is loading; for example goal false and registration true gives
     * true.
     */
    val isLoadingFlow: Flow<Boolean> = combine(
        goalLoadingStateFlow,
        studentRegistrationLoadingStateFlow
    ) { a, b -> a || b }

    private val studentRegistrationResponseFlow = refreshFlow.transformLatest {
        // force is false, so a refresh may be answered from the cache.
        emitAll(studentRegistrationRepository.getStudentsRegistration(force = false))
    }
        .onEach { response ->
            studentRegistrationLoadingStateFlow.value = response.isLoading
            _hasErrorFlow.value = response.errorMessageOrNull()
        }
    val studentFlow = studentRegistrationResponseFlow
        .filterIsInstance<StoreResponse.Data<List<StudentRegistrationInfo>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * Today is read at update time, so the flags go stale if the date changes with no new
     * emission.
     */
    private fun updateUI(enrollmentReadingProgressInfo: EnrollmentReadingProgressInfo) {
        val today = LocalDate.now()
        todayIsValidReadingDay.set(ReadingsHelper.todayIsValidReadingDay(enrollmentReadingProgressInfo, today))
        todayCompleted.set(ReadingsHelper.isTodayCompleted(enrollmentReadingProgressInfo, today))
    }

    fun onMarkTodaysReadingClicked() = viewModelScope.launch {
        // viewModelScope starts on the main thread and nothing suspends between this check and the
        // set below, so a second quick tap sees the saving flag and returns.
        if (!todayIsValidReadingDay.get() || isSavingTodaysReading.get()) {
            return@launch
        }

        try {
            isSavingTodaysReading.set(true)
            enrollmentReadingProgressInfo?.let { enrollmentReadingProgressInfo ->
                val markingCompleted = !todayCompleted.get()
                val studentId = seminaryPrefs.activeStudentIdFlow.first()
                val success = readingRepository.updateDateRead(
                    studentId = studentId,
                    enrollmentId = enrollmentReadingProgressInfo.enrollmentId,
                    isRead = markingCompleted,
                    date = LocalDate.now(),
                )

                // On failure nothing changes and no error is reported.
                if (success) {

                    // Set right away so the UI reflects the change before the refresh below
                    // reloads the progress.
                    todayCompleted.set(markingCompleted)

                    refreshFlow.refresh()
                }
            }
        } finally {
            // Runs even on exception or cancellation, so a failed save never leaves the button
            // locked.
            isSavingTodaysReading.set(false)
        }
    }

    fun onShowTermInfoClicked() {
        enrollmentReadingProgressInfo?.let { enrollmentReadingProgressInfo ->
            _eventChannel.sendAsync(Event.ShowTermInfo(enrollmentReadingProgressInfo))
        }
    }

    fun viewReadingHistoryPressed() {
        _eventChannel.sendAsync(Event.ViewReadingHistory)
    }

    sealed class Event {
        data class ShowTermInfo(val progressInfo: EnrollmentReadingProgressInfo) : Event()
        object ViewReadingHistory : Event()
        object Refresh : Event()
    }
}
