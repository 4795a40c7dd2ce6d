/*
 * Turns the student id held in saved state into a StateFlow of that student's guardian contacts.
 * It loads the contacts from the repository for each id, keeps only the data of each result, and
 * starts the state as null.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository

@HiltViewModel
class FamilyContactViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    studentRepository: StudentRepository,
) : ViewModel() {

    private val studentIdFlow: Flow<String> = savedStateHandle.getLiveData<String>("student_id").asFlow()
    /**
     * A new id cancels the previous repository flow. An id that is not a whole number makes toLong
     * throw.
     */
    val guardianContactsFlow: StateFlow<List<GuardianContact>?> = studentIdFlow.filterNotNull()
        .transformLatest { studentId -> emitAll(studentRepository.getGuardianContacts(studentId.toLong(), true).asFlow()) }
        .mapLatest { it.data }
        .stateInDefault(viewModelScope, null)
}
