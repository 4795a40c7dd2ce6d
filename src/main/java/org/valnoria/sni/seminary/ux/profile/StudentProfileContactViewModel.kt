/*
 * Turns one selected student into two repository streams: setStudent pushes a
 * StudentInfoContainer, and each public LiveData re-maps that value through switchMap into a fresh
 * repository LiveData for the student's own contact or the guardian contacts. Both streams share
 * the single input, so one setStudent call reloads both, passing the container's force flag on to
 * the repository.
 */
package org.valnoria.sni.seminary.ux.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.StudentContact
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer

@HiltViewModel
class StudentProfileContactViewModel @Inject constructor(
    private val studentRepository: StudentRepository
): ViewModel() {

    sealed class Event

    /**
     * Holds the only input, and both streams read from it; the value is read only while at least
     * one of the streams below is observed.
     */
    private val reloadMutator = MutableLiveData<StudentInfoContainer?>()
    fun setStudent(student: StudentInfoContainer?) {
        reloadMutator.value = student
    }

    val studentContactsLiveData: LiveData<Resource<StudentContact>> = reloadMutator.switchMap { studentModel ->
        when {
            // Returning null from switchMap detaches the previous source, so the stream keeps its
            // last value and emits nothing new.
            studentModel == null -> null
            // An id of 0 gets AbsentLiveData instead of a repository call.
            studentModel.studentId == 0L -> AbsentLiveData.create()
            else -> studentRepository.getStudentContact(studentModel.studentId, studentModel.force)
        }
    }

    val contactsLiveData: LiveData<Resource<List<GuardianContact>>> = reloadMutator.switchMap { studentModel ->
        when {
            studentModel == null -> null
            studentModel.studentId == 0L -> AbsentLiveData.create()
            else -> studentRepository.getGuardianContacts(studentModel.studentId, studentModel.force)
        }
    }
}
