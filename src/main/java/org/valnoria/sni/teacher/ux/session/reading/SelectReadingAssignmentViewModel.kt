/*
 * Loads a class's reading assignments and passes clicked assignments on as events. The class id
 * comes as LiveData from the saved state under "classId", and each new id switches
 * classAssignmentsLiveData to the repository's result for that id. Clicks enter through
 * assignmentClicked and reach the screen through eventChannel.
 */
package org.valnoria.sni.teacher.ux.session.reading

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment
import org.valnoria.sni.teacher.datasource.repository.readings.ReadingsRepository
import timber.log.Timber

@HiltViewModel
class SelectReadingAssignmentViewModel @Inject constructor(
    private val readingRepository: ReadingsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val classIdLiveData: LiveData<Long> = savedStateHandle.getLiveData("classId")

    sealed class Event {
        data class ChangeAssignment(val readingAssignmentItem: ReadingAssignmentItem) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    fun assignmentClicked(readingAssignmentItem: ReadingAssignmentItem) {
        _eventChannel.sendAsync(Event.ChangeAssignment(readingAssignmentItem))
    }

    /**
     * switchMap drops the previous repository source when the id changes, so only the latest
     * class's result is delivered.
     */
    val classAssignmentsLiveData: LiveData<Resource<List<ReadingAssignment>>> = classIdLiveData.switchMap { classId ->
        Timber.i("classId($classId)")
        // A null id, as when "classId" is not in the saved state, skips the repository call.
        if (classId == null) {
            AbsentLiveData.create()
        } else {
            readingRepository.getClassAssignments(classId)
        }
    }
}
