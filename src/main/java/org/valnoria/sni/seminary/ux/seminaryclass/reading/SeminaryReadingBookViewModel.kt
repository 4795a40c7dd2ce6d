/*
 * Drives a reading-progress screen for the active student's enrollment. A refresh trigger looks up
 * the enrollment id, and that id feeds a progress query. Every store response from the query sets
 * the loading and error state, and each new data value fills the data-binding fields. Each new
 * value is also compared with the previous one to decide whether to announce a badge advancement.
 * Button handlers send one-shot events over the event channel. Marking today's reading saves the
 * toggled status and then triggers a refresh, so the fields only update while
 * readingProgressInfoFlow is being collected.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import java.time.LocalDate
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
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.ext.shareInDefaults
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ErrorMode
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.data.reading.ReadingBadge
import org.valnoria.sni.seminary.datasource.repository.reading.ReadingRepository

@HiltViewModel
class SeminaryReadingBookViewModel @Inject constructor(
    internal val readingRepository: ReadingRepository,
    internal val seminaryPrefs: SeminaryPreferencesDataSource,
    private val networkUtil: NetworkUtil
) : ViewModel() {

    /**
     * Carries one-shot UI events to the screen, and sendAsync lets non-suspending code such as
     * click handlers and updateUI post them.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    sealed class Event {
        object SetGoal : Event()
        data class AdvanceBadge(val badgeName: ReadingBadge, val daysRead: Int) : Event()
        object ViewReadingHistory : Event()
        object OpenScriptures : Event()
        object Refresh : Event()

        data class UpdateTitleBar(val info: EnrollmentReadingProgressInfo) : Event()
        data class ShowTermInfo(val progressInfo: EnrollmentReadingProgressInfo) : Event()
    }

    /**
     * Stays 0 until enrollmentIdSharedFlow emits, and checkBadgeAdvancementsToShow does nothing
     * while it is 0 or negative.
     */
    private var enrollmentId = 0L
    /**
     * The last progress value received, or null before the first data arrives; marking today and
     * showing term info do nothing while it is null.
     */
    private var enrollmentReadingProgressInfo: EnrollmentReadingProgressInfo? = null

    val readingsToGo = ObservableField<String>()

    val currentReadingBadge = ObservableField<ReadingBadge>()
    val previousReadingBadge = ObservableField<ReadingBadge>()
    val upcomingReadingBadge = ObservableField<ReadingBadge>()
    val shouldShowPreviousBadgeDetails = ObservableBoolean(false)
    val shouldShowPlaceholderEndProgress = ObservableBoolean(false)
    val daysNeededForPreviousBadge = ObservableInt(0)
    val daysNeededForUpcomingBadge = ObservableInt(0)

    val todayIsValidReadingDay = ObservableBoolean(false)
    val todayCompleted = ObservableBoolean(false)
    val isSavingTodaysReading = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(true)

    private val refreshFlow = RefreshFlow()

    private val errorModeChannel = MutableStateFlow(ErrorMode.DISABLED)
    val errorModeFlow = errorModeChannel.asStateFlow()

    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: Flow<Boolean> = _isLoadingStateFlow

    /**
     * Each refresh cancels any lookup still running and reads the active student id once at that
     * moment; null enrollment ids are dropped, so nothing downstream runs for a student without an
     * enrollment.
     */
    private val enrollmentIdSharedFlow = refreshFlow
        .transformLatest { emitAll(readingRepository.getEnrollmentId(seminaryPrefs.activeStudentIdFlow.first())) }
        .filterNotNull()
        .onEach { enrollmentId = it }
        .flowOn(Dispatchers.IO)
        .shareInDefaults(viewModelScope)

    /**
     * updateDataStates sees every response, including loading and error, before the filter keeps
     * only data; distinctUntilChanged then stops equal progress values from redrawing the fields
     * or rechecking badges.
     */
    val readingProgressInfoFlow = enrollmentIdSharedFlow
        .transformLatest { emitAll(readingRepository.getEnrollmentReadingProgress(seminaryPrefs.activeStudentIdFlow.first(), it, true, true)) }
        .onEach { updateDataStates(it) }
        .filterIsInstance<StoreResponse.Data<EnrollmentReadingProgressInfo>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .onEach {
            // The old value is read before it is overwritten so the badge check can compare old
            // and new; on the first emission the old value is null.
            val priorValue = enrollmentReadingProgressInfo
            updateUI(it)
            enrollmentReadingProgressInfo = it
            checkBadgeAdvancementsToShow(priorValue, it)
        }

    /**
     * Runs in its own coroutine and returns the Job, so the repository lookup of already-shown
     * advancements does not block the progress flow.
     */
    private fun checkBadgeAdvancementsToShow(previousProgress: EnrollmentReadingProgressInfo?, newProgress: EnrollmentReadingProgressInfo) = viewModelScope.launch {
        if (enrollmentId <= 0) {
            return@launch
        }
        val badgeAdvancementsShown = readingRepository.getBadgeAdvancementsShown(enrollmentId)

        val badgeToShow = BadgeHelper.badgeAdvancementToShow(previousProgress, newProgress, badgeAdvancementsShown)
        if (badgeToShow != ReadingBadge.NONE) {
            showBadgeAdvancement(newProgress, badgeToShow)
        }
    }

    private suspend fun showBadgeAdvancement(info: EnrollmentReadingProgressInfo, badgeToShow: ReadingBadge) {
        // The badge is recorded as shown before the event is sent.
        readingRepository.setBadgeAdvancementShown(info.enrollmentId, badgeToShow)

        val daysNeededForBadge = BadgeHelper.getDaysNeededForBadge(info, badgeToShow)
        _eventChannel.sendAsync(Event.AdvanceBadge(badgeToShow, daysNeededForBadge))
    }

    /**
     * For example, an error while offline gives NO_NETWORK, an error while online gives
     * GENERIC_ERROR, and any loading or data response sets DISABLED, which clears an earlier
     * error.
     */
    private fun updateDataStates(storeResponse: StoreResponse<*>) {
        _isLoadingStateFlow.value = storeResponse.isLoadingFromFetcher()
        errorModeChannel.tryEmit(
            when {
                storeResponse.isError && !networkUtil.isConnected() -> ErrorMode.NO_NETWORK
                storeResponse.isError -> ErrorMode.GENERIC_ERROR
                else -> ErrorMode.DISABLED
            }
        )
    }

    private fun updateUI(info: EnrollmentReadingProgressInfo) {
        // Format the progress text fields
        readingsToGo.set(BadgeHelper.getReadingsToGo(info).toString())

        val currentBadge = BadgeHelper.getBadgeByProgressInfo(info)
        val previousBadge = BadgeHelper.getStartBadge(info)
        val nextBadge = BadgeHelper.getNextBadge(info)

        currentReadingBadge.set(currentBadge)
        previousReadingBadge.set(previousBadge)
        // When there is no next badge, for example after the last one is earned, the upcoming slot
        // repeats the current badge; the days-needed value below uses the same fallback.
        upcomingReadingBadge.set(if (nextBadge != ReadingBadge.NONE) nextBadge else currentBadge)

        // Previous-badge details need both a current badge and a next badge.
        shouldShowPreviousBadgeDetails.set(currentBadge != ReadingBadge.NONE && nextBadge != ReadingBadge.NONE)

        shouldShowPlaceholderEndProgress.set(nextBadge != ReadingBadge.NONE && !BadgeHelper.nextBadgeIsLastBadge(info))

        daysNeededForPreviousBadge.set(BadgeHelper.getDaysNeededForBadge(info, previousBadge))
        daysNeededForUpcomingBadge.set(BadgeHelper.getDaysNeededForBadge(info, if (nextBadge != ReadingBadge.NONE) nextBadge else currentBadge))

        // The title bar is rebuilt on every distinct progress value, not only on badge changes.
        _eventChannel.sendAsync(Event.UpdateTitleBar(info))

        // Both today checks use one LocalDate so they cannot straddle midnight.
        val today = LocalDate.now()
        todayIsValidReadingDay.set(ReadingsHelper.todayIsValidReadingDay(info, today))
        todayCompleted.set(ReadingsHelper.isTodayCompleted(info, today))
    }

    fun forceRefresh() {
        refreshFlow.refresh()
    }

    fun onMarkTodaysReadingClicked() = viewModelScope.launch {
        // Ignores taps on days that are not reading days and taps made while a save is still
        // running.
        if (!todayIsValidReadingDay.get() || isSavingTodaysReading.get()) {
            return@launch
        }

        isSavingTodaysReading.set(true)

        val info = enrollmentReadingProgressInfo ?: return@launch
        // The click toggles the status, so tapping a completed day marks it not read.
        val newStatus = !todayCompleted.get()

        // The field flips only when the repository reports success, but the refresh below runs
        // either way and reloads the stored progress.
        if (readingRepository.updateDateRead(seminaryPrefs.activeStudentIdFlow.first(), info.enrollmentId, newStatus, LocalDate.now())) {
            todayCompleted.set(newStatus)
        }

        refreshFlow.refresh()

        isSavingTodaysReading.set(false)
    }

    fun onViewReadingGoalClicked() {
        _eventChannel.sendAsync(Event.SetGoal)
    }

    fun onOpenScripturesClicked() {
        _eventChannel.sendAsync(Event.OpenScriptures)
    }

    fun onViewReadingsHistoryClicked() {
        _eventChannel.sendAsync(Event.ViewReadingHistory)
    }

    fun onShowTermInfoClicked() {
        // Nothing is sent until a progress value has arrived.
        enrollmentReadingProgressInfo?.let {
            _eventChannel.sendAsync(Event.ShowTermInfo(it))
        }
    }
}
