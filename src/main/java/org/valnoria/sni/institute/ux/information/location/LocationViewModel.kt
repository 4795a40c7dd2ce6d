/*
 * Loads the suggested program list through the repository each time forceLoad is set. The init
 * block sets it once, so the first observer of programLiveData triggers a load. forceRefresh sets
 * it again.
 */
package org.valnoria.sni.institute.ux.information.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository

@HiltViewModel
class LocationViewModel @Inject constructor(programRepository: ProgramRepository) : ViewModel() {
    private val forceLoad = MutableLiveData<Boolean>()

    val programLiveData: LiveData<Resource<List<Program>>> = forceLoad.switchMap { programRepository.findSuggestedProgramList(it) }

    init {
        forceLoad.value = true
    }

    fun forceRefresh() {
        // switchMap calls findSuggestedProgramList on every set, even when the value stays true.
        forceLoad.value = true
    }

    sealed class Event

}
