/*
 * Exposes semester info for the student id stored in saved state under "student_id", and passes
 * call and email actions to ExternalIntents. The id feeds the repository lookup, whose result
 * becomes a StateFlow that starts as null.
 */
package org.valnoria.sni.seminary.ux.leader.student.profile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository

@HiltViewModel
class SeminaryInfoViewModel @Inject constructor(
    private val externalIntents: ExternalIntents,
    savedStateHandle: SavedStateHandle,
    private val studentRepository: StudentRepository,
) : ViewModel() {

    /**
     * Emits again each time the saved-state value is set, so a later id change reloads the info.
     */
    private val studentIdFlow: Flow<String> = savedStateHandle.getLiveData<String>("student_id").asFlow()

    val semesterInfoFlow: StateFlow<SemesterInfo?> = studentIdFlow
        .filterNotNull()
        .flatMapLatest {
            // flatMapLatest drops the lookup for an older id once a new id arrives; an id that is
            // not numeric makes toLong throw.
            studentRepository.getSemesterInfo(it.toLong(), true).asFlow()
        }
        .mapLatest {
            // Keeps only the payload of each result, which may itself be null.
            it.data
        }
        .stateInDefault(viewModelScope, null)

    fun call(context: Context, phoneNumber: String) {
        externalIntents.makeCall(context, phoneNumber)
    }

    fun email(context: Context, emailAddress: String) {
        externalIntents.sendEmail(context, emailAddress)
    }

}
