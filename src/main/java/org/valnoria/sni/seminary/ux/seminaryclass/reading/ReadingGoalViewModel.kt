/*
 * Backs a screen that loads and edits the active student's reading goal. A refresh signal drives
 * the lookup of the student's enrollment id, and that id drives a stream of goal responses from
 * the repository. Each response updates the loading and error state, while data responses fill the
 * observable form fields. Saving reads those fields back, asks the repository to store the goal,
 * and reports the outcome as a one-off event.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ErrorMode
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.data.reading.ReadingGoalInfo
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository

@HiltViewModel
class ReadingGoalViewModel @Inject constructor(
    private val readingRepository: ReadingRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    private val networkUtil: NetworkUtil
) : ViewModel() {

    /**
     * One-off outcomes delivered through eventChannel: ShowErrorSavingNoNetwork when saveGoals
     * finds no connection, GoalSet when the repository reports the goal saved.
     */
    sealed class Event {
        object ShowErrorSavingNoNetwork : Event()
        object GoalSet : Event()
    }

    /**
     * Set by updateGoal from each loaded goal; saveGoals passes whether it is still null to the
     * repository, so if no goal was ever loaded the save is flagged as new.
     */
    private var existingGoal: ReadingGoalInfo? = null
    private var readingGoalInfo: ReadingGoalInfo? = null

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Holds a display index, converted to and from backend unit ids through ReadingsHelper; the
     * defaults of index 0 and quantity 1 remain until a goal loads.
     */
    var timeUnitValue = ObservableInt(0)
    var quantityValue = ObservableInt(1)
    val personalGoalText = ObservableField("")

    private val refreshFlow = RefreshFlow()
    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow

    private val errorModeChannel = MutableStateFlow(ErrorMode.DISABLED)
    val errorModeFlow = errorModeChannel.asStateFlow()
    private val isEmpty = ObservableField(true)


    /**
     * transformLatest cancels an unfinished enrollment lookup when a new refresh arrives, and null
     * ids are dropped so the goal query only starts with a real id.
     */
    private val enrollmentIdFlow = refreshFlow
        .transformLatest { emitAll(readingRepository.getEnrollmentId(seminaryPrefs.activeStudentIdFlow.first())) }
        .filterNotNull()
        .flowOn(Dispatchers.IO)

    init {
        enrollmentIdFlow
            .transformLatest { enrollmentId ->
                emitAll(
                    readingRepository.getReadingGoals(
                        seminaryPrefs.activeStudentIdFlow.first(),
                        enrollmentId
                    )
                )
            }
            .onEach {
                // Set from every response type before the data filter below, so loading and error
                // state follow fetches even though only data responses reach the form.
                _isLoadingStateFlow.value = it.isLoadingFromFetcher
                // Distinguish a missing connection from other load failures
                val errorMode =
                    if (it.isError && !networkUtil.isConnected())
                        ErrorMode.NO_NETWORK
                    else if (it.isError)
                        ErrorMode.GENERIC_ERROR
                    else
                        ErrorMode.DISABLED
                // The state flow keeps only the latest mode, and tryEmit never suspends
                // this flow.
                errorModeChannel.tryEmit(errorMode)
            }
            .filterIsInstance<StoreResponse.Data<ReadingGoalInfo>>()
            .mapLatest { it.dataOrNull() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                // Because of distinctUntilChanged above, an identical goal emitted again does not
                // overwrite the user's edits; a data response without a goal only marks the screen
                // empty and keeps the current fields and existingGoal.
                if (it == null) {
                    isEmpty.set(true)
                } else {
                    readingGoalInfo = it
                    isEmpty.set(false)
                    updateGoal(it)
                }
            }
            .launchIn(viewModelScope)
    }

    fun isEmpty() = isEmpty

    fun forceRefresh() {
        refreshFlow.refresh()
    }

    /**
     * Connectivity is checked before launching, so an offline save produces only the event and no
     * repository call.
     */
    fun saveGoals() {
        if (!networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.ShowErrorSavingNoNetwork)
            return
        }

        val unitId = ReadingsHelper.getReadingUnitId(timeUnitValue.get())
        viewModelScope.launch(Dispatchers.IO) {
            // A null goal text ends the save quietly, and a false result from saveGoal also sends
            // no event.
            val goalText = personalGoalText.get() ?: return@launch
            val newGoal = readingRepository.saveGoal(
                seminaryPrefs.activeStudentIdFlow.first(),
                unitId,
                quantityValue.get(),
                goalText,
                existingGoal == null
            )
            if (newGoal) {
                _eventChannel.sendAsync(Event.GoalSet)
            }
        }
    }

    fun getDisplayUnits() = ReadingsHelper.getReadingDisplayUnits()

    private fun updateGoal(info: ReadingGoalInfo) {
        existingGoal = info
        // A backend unit id that is missing or has no display mapping falls back to index 0; a
        // missing quantity falls back to 1 and null text to an empty string.
        timeUnitValue.set(ReadingsHelper.getDisplayIdFromBackendId(existingGoal?.readingUnitId?.toInt()) ?: 0)
        quantityValue.set(existingGoal?.quantity ?: 1)
        personalGoalText.set(info.readingGoalText ?: "")
    }
}
