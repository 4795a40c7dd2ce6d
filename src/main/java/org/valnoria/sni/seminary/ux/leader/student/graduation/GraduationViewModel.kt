/*
 * Turns a student id held in saved state into a StateFlow of that student's graduation progress
 * for the UI. The id is read as a String, parsed to Long and used to subscribe to the repository,
 * and flatMapLatest drops the old subscription whenever the id changes. Responses without data
 * yield null, and the state also starts as null.
 */
package org.valnoria.sni.seminary.ux.leader.student.graduation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress
import org.valnoria.sni.seminary.datasource.repository.graduation.GraduationRepository

@HiltViewModel
class GraduationViewModel @Inject constructor(
    graduationRepository: GraduationRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null ids are filtered out below, and any id that is present must parse as a Long.
     */
    private val studentIdFlow: Flow<String> = savedStateHandle.getLiveData<String>("student_id").asFlow()

    // Only successful store responses carry data; everything else maps to null
    val graduationProgressFlow: StateFlow<List<GraduationProgress>?> = studentIdFlow
        .filterNotNull()
        .flatMapLatest { graduationRepository.graduationProgressFlow(it.toLong()) }
        .mapLatest { response -> (response as? StoreResponse.Data)?.value }
        .stateInDefault(viewModelScope, null)

}
