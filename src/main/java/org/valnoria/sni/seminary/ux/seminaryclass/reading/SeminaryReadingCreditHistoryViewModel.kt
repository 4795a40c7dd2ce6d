/*
 * Serves the credit history screen from one shared stream. Each refreshFlow emission fetches the
 * active student's history from the repository. Each response updates the loading and error flows,
 * and only data responses pass on. Each list sets the empty flag and the current-term field.
 * shareIn hands that list to pastReadingFlow and currentReadingFlow. forceRefresh starts a fetch
 * with force set, and book taps go out as events on eventChannel.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository

/**
 * The active student's reading credit per term: the current term apart, the past terms as a list.
 */
@HiltViewModel
class SeminaryReadingCreditHistoryViewModel @Inject constructor(
    private val readingRepository: ReadingRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read from the saved-state key "showCurrent"; absent means true.
     */
    val showCurrent: Boolean = savedStateHandle.get<Boolean>("showCurrent") ?: true

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Starts true and stays true until the first data list arrives.
     */
    val isEmpty = ObservableBoolean(true)
    val currentEnrollmentReadingProgressInfoField = ObservableField<EnrollmentReadingProgressInfo>()
    val isLoadingFlow = MutableStateFlow(false)
    val hasErrorFlow = MutableStateFlow<String?>(null)

    private val refreshFlow = RefreshFlow()
    private var force = false

    private val historyFlow: Flow<List<EnrollmentReadingProgressInfo>> = refreshFlow.flatMapLatest {
        // The student id is read afresh on each refresh by waiting for the first value of
        // activeStudentIdFlow; flatMapLatest drops the previous fetch when a new refresh comes.
        readingRepository.getEnrollmentReadingProgressHistory(seminaryPrefs.activeStudentIdFlow.first(), force)
    }.onEach { response ->
        isLoadingFlow.value = response.isLoading
        // Set from every response, so a later response overwrites an earlier error.
        hasErrorFlow.value = response.errorMessageOrNull()
    }.filterIsInstance<StoreResponse.Data<List<EnrollmentReadingProgressInfo>>>()
        .map { it.value }
        .onEach { list ->
            isEmpty.set(list.isEmpty())
            // Null when no entry is current; for entries A (current), B and C, this holds A.
            currentEnrollmentReadingProgressInfoField.set(list.firstOrNull { it.isCurrent })
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * For entries A (current), B and C, this gives B and C.
     */
    val pastReadingFlow: Flow<List<EnrollmentReadingProgressInfo>> = historyFlow.map { list -> list.filter { !it.isCurrent } }
    val currentReadingFlow: Flow<EnrollmentReadingProgressInfo?> = historyFlow.map { list -> list.firstOrNull { it.isCurrent } }

    fun onBookClicked(book: EnrollmentReadingProgressInfo) {
        // Passes the tapped book to whoever reads eventChannel.
        _eventChannel.sendAsync(Event.LoadReadingBookFlow(book))
    }

    fun forceRefresh() {
        // Set before refreshing, so the fetch this triggers passes force as true.
        force = true
        refreshFlow.refresh()
    }

    sealed class Event {
        data class LoadReadingBookFlow(val book: EnrollmentReadingProgressInfo) : Event()
    }
}
