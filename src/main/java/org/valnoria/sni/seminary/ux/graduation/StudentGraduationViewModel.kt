/*
 * Loads a student's graduation progress wrapped in a Resource. setStudent or forceReload writes a
 * StudentInfoContainer, and graduationLiveData switches to a new repository query for that
 * container's studentId and force flag. Each write replaces the previous query.
 */
package org.valnoria.sni.seminary.ux.graduation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress
import org.valnoria.sni.seminary.datasource.repository.graduation.GraduationRepository
import org.valnoria.sni.seminary.ux.student.StudentInfoContainer

@HiltViewModel
class StudentGraduationViewModel @Inject constructor(
    application: Application,
    val graduationRepository: GraduationRepository
) : AndroidViewModel(application) {

    private val reloadMutator = MutableLiveData<StudentInfoContainer>()

    val graduationLiveData: LiveData<Resource<List<GraduationProgress>>> = reloadMutator.switchMap { container ->
        if (container.studentId == 0L) {
            AbsentLiveData.create()
        } else {
            graduationRepository.getGraduationProgress(container.studentId, container.force)
        }
    }

    fun forceReload() {
        // Copies the current container with force set, re-running the query. If no student has
        // been set, it writes id 0, which yields AbsentLiveData.
        reloadMutator.value = reloadMutator.value?.copy(force = true) ?: StudentInfoContainer(studentId = 0L, force = true)
    }

    fun setStudent(student: StudentInfoContainer) {
        reloadMutator.value = student
    }

}
