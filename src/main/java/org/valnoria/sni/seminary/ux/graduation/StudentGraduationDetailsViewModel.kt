/*
 * Exposes graduation terms for one progress id: setProgressId writes the id, and
 * graduationLiveData switches to the repository's terms query for it, dropping the previous query
 * on each new id.
 */
package org.valnoria.sni.seminary.ux.graduation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm
import org.valnoria.sni.seminary.datasource.repository.graduation.GraduationRepository

@HiltViewModel
class StudentGraduationDetailsViewModel @Inject constructor(
    graduationRepository: GraduationRepository
) : ViewModel() {

    private val progressIdMutator = MutableLiveData<Long?>()
    /**
     * Until setProgressId is first called, the source holds no value, so no query runs.
     */
    val graduationLiveData: LiveData<List<GraduationTerm>> = progressIdMutator.switchMap { progressId ->
        if (progressId == null) {
            AbsentLiveData.create()
        } else {
            graduationRepository.getTermsForGraduation(progressId)
        }
    }

    fun setProgressId(progressId: Long) {
        progressIdMutator.value = progressId
    }

    sealed class Event
}
