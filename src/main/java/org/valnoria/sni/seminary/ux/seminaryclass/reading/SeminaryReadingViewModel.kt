/*
 * Backs a screen showing one student's reading assignments, the stats for one book and a trail of
 * books to switch between. A single state flow holds the student id, book id and force flag. Every
 * change to it makes transformLatest cancel and restart the three repository pipelines. Those
 * pipelines also write the loading flags and the shared error message as responses arrive. Marking
 * an assignment is a one-shot repository call, and its result goes out on a channel of its own.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.core.ui.adapter.TrailItemImpl
import org.valnoria.sni.seminary.datasource.database.reading.Assignment
import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository

@HiltViewModel
class SeminaryReadingViewModel @Inject constructor(
    application: Application,
    internal val readingRepository: ReadingRepository,
    private val networkUtil: NetworkUtil,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Callers only see the receive side, so only this view model can send into it.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel
    // The mark result has its own channel, so the list pages' event loops cannot take it from the dialog.
    private val _markReadingChannel = ViewModelChannel<Event>(this)
    val markReadingChannel: ReceiveChannel<Event> = _markReadingChannel

    private val bookId: Long by savedStateHandle.requireSavedState("bookId")

    /**
     * Built from the stored active student, which blocks construction until activeStudentIdFlow
     * yields its first value. Equal values are not re-emitted, because a StateFlow compares them
     * with equals. So calling forceRefresh while the value is already (5, 7, force=true) restarts
     * nothing.
     */
    private val refreshTrigger =
        MutableStateFlow<StudentReadingInfoContainer?>(StudentReadingInfoContainer(studentId = activeStudentId, bookId = bookId, force = true))
    val isEmpty = MutableStateFlow(true)
    val assignmentLoadingFlow = MutableStateFlow(false)
    val bookTrailLoadingFlow = MutableStateFlow(false)
    val errorLoading = MutableStateFlow<String?>(null)

    /**
     * A null container, or one with a zero id, yields a never-completing empty list rather than a
     * repository query. That list holds until the next trigger value. This pipeline always passes
     * false to the repository, whatever the container's force flag.
     */
    val assignmentFlow: Flow<List<Assignment>> = refreshTrigger.transformLatest { container ->
        emitAll(
            container?.takeIf { it.studentId != 0L && it.bookId != 0L }?.let {
                readingRepository.findReadingAssignments(it, false)
                    .transform { response ->
                        assignmentLoadingFlow.value = response.isLoading
                        // Both this pipeline and booksTrailsFlow write errorLoading, so it shows
                        // whichever response arrived last.
                        errorLoading.value = response.errorMessageOrNull()
                        emit(response.dataOrNull())
                    }.filterNotNull()
                    .onEach { list -> isEmpty.value = list.isEmpty() }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO)
            } ?: MutableStateFlow(emptyList())
        )
    }

    /**
     * The !! cannot fail from this class's own writes. The trigger starts non-null, setClassInfo
     * only stores non-null values, and the refresh methods copy through ?., so they never change
     * null to non-null.
     */
    val readingBookStatsFlow: Flow<ReadingBook> = refreshTrigger.transformLatest { container ->
        emitAll(
            readingRepository.findReadingBookStats(container!!.studentId, container.bookId)
                .filterNotNull()
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
        )
    }

    /**
     * The label is resolved once, at construction, and is passed to the repository as an extra
     * item in the trail.
     */
    val viewAllBooksTrail: TrailItem = TrailItemImpl(application.getString(R.string.view_all))

    /**
     * Only this pipeline forwards the force flag, so forceRefresh and softRefresh only change how
     * the book trail is fetched.
     */
    val booksTrailsFlow: Flow<List<TrailItem>> = refreshTrigger.transformLatest { container ->
        val flow = readingRepository.findBookTrailList(
            extraBooks = arrayOf(viewAllBooksTrail),
            studentId = container!!.studentId,
            currentBook = container.bookId,
            force = container.force
        ).transform { response ->
            bookTrailLoadingFlow.value = response.isLoading
            errorLoading.value = response.errorMessageOrNull()
            emit(response.dataOrNull())
        }
        emitAll(
            flow.filterNotNull()
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
        )
    }

    /**
     * The launched Job is returned, and the repository's boolean result is sent on the mark
     * channel.
     */
    fun setReadingComplete(studentId: Long, assignmentId: Long, complete: Boolean) =
        viewModelScope.launch {
            val booleanValue = readingRepository.markReadingComplete(
                studentId = studentId,
                assignmentId = assignmentId,
                complete = complete
            )

            _markReadingChannel.sendAsync(Event.MarkReadingComplete(booleanValue))
        }

    // Blocks until the stored active student id is available
    private val activeStudentId: Long
        get() = runBlocking { seminaryPrefs.activeStudentIdFlow.first() }

    /**
     * After forceRefresh, softRefresh changes (5, 7, true) to (5, 7, false). Both fields differ by
     * force alone, so every pipeline restarts.
     */
    fun forceRefresh() {
        refreshTrigger.value = refreshTrigger.value?.copy(force = true)
    }

    fun softRefresh() {
        refreshTrigger.value = refreshTrigger.value?.copy(force = false)
    }

    val selectedBook = MutableStateFlow<String?>(null)

    fun selectedBookName(bookName: String) {
        selectedBook.value = bookName
    }

    /**
     * Both sources are StateFlows, so this emits at once and is true while either pipeline is
     * loading.
     */
    val isLoading: Flow<Boolean> = assignmentLoadingFlow.combine(bookTrailLoadingFlow) { assignment, bookTrail ->
        assignment || bookTrail
    }

    /**
     * Same ids leave the trigger alone, so the flows keep running without a restart. For example,
     * (5, 7, true) followed by a call with (5, 8) becomes (5, 8, false).
     */
    fun setClassInfo(studentId: Long, bookId: Long) {
        val trigger = refreshTrigger.value
        if (trigger == null || trigger.studentId != studentId || trigger.bookId != bookId) {
            refreshTrigger.value = StudentReadingInfoContainer(
                studentId = studentId,
                bookId = bookId,
                force = false
            )
        }
    }

    /**
     * Connectivity is checked at click time, and an offline device gets the no-network event
     * instead of the assignment.
     */
    fun markReadingClicked(assignment: Assignment) {
        if (networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.MarkReadingClicked(assignment))
        } else {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        }
    }

    fun showNetworkError() {
        _eventChannel.sendAsync(Event.ShowNoNetworkError)
    }

    /**
     * In the shown code, MarkReadingComplete is only sent on markReadingChannel and the other two
     * events only on eventChannel.
     */
    sealed class Event {
        data class MarkReadingClicked(val assignment: Assignment) : Event()
        object ShowNoNetworkError : Event()
        data class MarkReadingComplete(val success: Boolean) : Event()
    }
}
