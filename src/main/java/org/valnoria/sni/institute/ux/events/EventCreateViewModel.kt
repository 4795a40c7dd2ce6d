/*
 * Holds the state of an event-creation screen: the program trail list, requested once when the
 * view model is built, and the result of submitting a requested event. setData pushes a
 * DtoRequestedEvent into registerData, and createStatus then switches to the repository's
 * submission LiveData for that event.
 */
package org.valnoria.sni.institute.ux.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.institute.datasource.repository.event.EventRepository
import org.valnoria.sni.institute.datasource.repository.event.EventRequestStatus
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository
import org.valnoria.sni.institute.datasource.webservice.dto.DtoRequestedEvent

@HiltViewModel
class EventCreateViewModel @Inject constructor(
    programRepository: ProgramRepository,
    eventRepository: EventRepository
) : ViewModel() {

    private val registerData = MutableLiveData<DtoRequestedEvent>()

    val trailItems: LiveData<Resource<List<TrailItem>>> = programRepository.findProgramTrailList()

    val createStatus: LiveData<EventRequestStatus> = registerData.switchMap { data ->
        if (data == null) AbsentLiveData.create()
        else eventRepository.submitEvent(data)
    }

    fun setData(event: DtoRequestedEvent) {
        // An event equal to the current value is skipped, so repeated calls with the same request
        // do not start a new submission.
        if (registerData.value != event) {
            registerData.value = event
        }
    }

    sealed class Event {
    }
}
