/*
 * Exposes the active student's enrollment, reading progress and term summary to the UI. Changes to
 * the active student id in preferences drive enrollmentIdFlow, which looks up the enrollment id,
 * sets notEnrolled, and feeds the reading-progress flow. That flow copies each response's loading
 * and error state into isLoading and hasError, then passes on only data. The term summary instead
 * follows setStudent calls through a LiveData switchMap. showSeminaryLearningAssessment sends the
 * current term summary as an event.
 */
package org.valnoria.sni.seminary.ux.seminaryclass

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.dropbox.android.external.store4.StoreResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.enrollment.TermSummary
import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer

@HiltViewModel
class StudentClassViewModel @Inject constructor(
    enrollmentRepo: EnrollmentRepository,
    private val readingRepository: ReadingRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
) : ViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * termSummaryLiveData emits nothing until setStudent is called, since the switchMap only
     * reacts to values set here.
     */
    private val reloadMutator = MutableLiveData<StudentInfoContainer?>()
    fun setStudent(studentInfo: StudentInfoContainer?) {
        reloadMutator.value = studentInfo
    }

    val notEnrolled = ObservableBoolean(false)

    /**
     * Holds the last non-null enrollment id; stays 0 until enrollmentIdFlow has been collected and
     * produced one.
     */
    private var enrollmentId: Long = 0

    /**
     * transformLatest cancels the previous lookup when the student changes, so an older student's
     * id cannot arrive after a newer one. notEnrolled is set before filterNotNull, so a null id
     * still raises the flag, but it never reaches the downstream flows.
     */
    private val enrollmentIdFlow: Flow<Long> =
        seminaryPrefs.activeStudentIdFlow
            .transformLatest { studentId: Long ->
                emitAll(readingRepository.getEnrollmentId(studentId))
            }
            .onEach { notEnrolled.set(it == null) }
            .filterNotNull()
            .onEach { enrollmentId = it }
            .flowOn(Dispatchers.IO)

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _hasError: MutableStateFlow<String?> = MutableStateFlow(null)
    val hasError: StateFlow<String?> = _hasError

    val enrollmentReadingProgressInfoFlow: Flow<EnrollmentReadingProgressInfo> =
        enrollmentIdFlow
            .transformLatest { enrollment: Long ->
                val studentId = seminaryPrefs.activeStudentIdFlow.first()
                // The student id is read again with first() because only the enrollment id comes
                // down the chain; force = true requests a refresh each time.
                emitAll(
                    readingRepository.getEnrollmentReadingProgress(
                        studentId,
                        enrollment,
                        isCurrent = true,
                        force = true,
                    )
                )
            }
            .onEach {
                // Every response, including loading and error ones, updates these states before
                // filterIsInstance drops everything except data.
                _isLoading.value = it.isLoading
                _hasError.value = it.errorMessageOrNull()
            }
            .filterIsInstance<StoreResponse.Data<EnrollmentReadingProgressInfo>>()
            .mapLatest { it.dataOrNull() }
            .filterNotNull()
            .flowOn(Dispatchers.IO)

    val termSummaryLiveData: LiveData<Resource<TermSummary>> = reloadMutator.switchMap { studentInfo ->
        when {
            // Returning null makes switchMap drop the previous source without emitting a new
            // value.
            studentInfo == null -> null
            // A student id of 0 is treated as no student, giving a LiveData that never produces a
            // summary.
            studentInfo.studentId == 0L -> AbsentLiveData.create()
            else -> enrollmentRepo.findTermSummaryByStudentId(studentInfo.studentId, studentInfo.force)
        }
    }

    fun showSeminaryLearningAssessment() {
        // If the summary has not loaded yet, the event carries a null termSummary.
        val termSummary = termSummaryLiveData.value
        _eventChannel.sendAsync(Event.ShowSeminaryLearningAssessment(termSummary?.data))
    }

    sealed class Event {
        data class ShowSeminaryLearningAssessment(val termSummary: TermSummary?) : Event()
    }
}
