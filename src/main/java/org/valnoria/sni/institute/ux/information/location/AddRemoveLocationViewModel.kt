/*
 * Turns add or remove requests for a program into repository calls and exposes the status of the
 * latest call as LiveData. addRemoveProgram stores a container in programData, and actionStatus
 * then switches to the matching repository LiveData, dropping the previous source. Because
 * switchMap is lazy, nothing runs until actionStatus has an active observer.
 */
package org.valnoria.sni.institute.ux.information.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository

@HiltViewModel
class AddRemoveLocationViewModel @Inject constructor(programRepository: ProgramRepository) : ViewModel() {

    data class ProgramDataContainer(val programId: Long, val name: String, val remove: Boolean)

    private val programData = MutableLiveData<ProgramDataContainer>()

    val actionStatus: LiveData<Pair<String, Boolean?>?> = programData.switchMap {
        when {
            // An id of 0 makes no repository call and switches to AbsentLiveData.create() instead.
            it.programId == 0L -> AbsentLiveData.create()
            it.remove -> programRepository.removeProgram(it.name, it.programId)
            else -> programRepository.addProgram(it.name, it.programId)
        }
    }

    fun addRemoveProgram(programId: Long, name: String, remove: Boolean) {
        programData.value = ProgramDataContainer(programId, name, remove)
    }

    sealed class Event

}
