/*
 * Holds the startup request for the activity. requestSelf sets a trigger, and switchMap answers
 * each set by calling fetchStartupInfo again and exposing that result as loadingStateLiveData.
 */
package org.valnoria.sni.seminary.ux.seminary

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository

@HiltViewModel
class SeminaryStartupViewModel @Inject constructor(
    application: Application,
    studentRepository: StudentRepository,
) : AndroidViewModel(application) {

    private val requestSelfMutator = MutableLiveData<Boolean>()
    /**
     * Nothing is fetched until requestSelf first sets a value, and each new source replaces the
     * previous one.
     */
    val loadingStateLiveData: LiveData<Boolean> = requestSelfMutator.switchMap {
        studentRepository.fetchStartupInfo()
    }

    fun requestSelf() {
        requestSelfMutator.value = true
    }
}
