/*
 * Turns a program id and an InstituteClassFilter into a LiveData of class info from the
 * repository. setCourseFilter stores a new CourseFilterContainer, and switchMap starts a new
 * repository lookup for each stored value. An empty container maps to AbsentLiveData, so no query
 * runs. forceRefresh stores the current container again with force set to true.
 * requestVerification comes straight from ProfileRepository.
 */
package org.valnoria.sni.institute.ux.courses.datesavailable

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassRepository
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository

@HiltViewModel
class CourseDatesAvailableViewModel @Inject constructor(
    application: Application,
    profileRepository: ProfileRepository,
    private val instituteClassRepository: InstituteClassRepository,
) : AndroidViewModel(application) {

    data class CourseFilterContainer(
        val programId: Long,
        val queryFilter: InstituteClassFilter,
        val force: Boolean
    ) {

        val isEmpty: Boolean
            get() {
                // A program id of zero or a blank course number counts as empty, and no query is
                // built for it.
                return programId == 0L || queryFilter.courseNumber.isEmpty()
            }

    }

    val courseFilter = MutableLiveData<CourseFilterContainer>()

    val requestVerification: LiveData<Boolean> = profileRepository.profileRequiresVerification()

    val instituteClassInfo: LiveData<Resource<List<InstituteClassInfo>>> = courseFilter.switchMap { filterContainer ->
        if (filterContainer.isEmpty) {
            AbsentLiveData.create()
        } else {
            // createQuery returns a pair that holds the query and its argument list, and the pair
            // is split here.
            val (query, argList) = filterContainer.queryFilter.createQuery(filterContainer.programId)
            instituteClassRepository.findClassInfoList(
                filterContainer.programId,
                query,
                argList,
                filterContainer.force
            )
        }
    }

    fun forceRefresh() {
        // Does nothing until a filter has been set. No equality check is made here, so each call
        // stores a value again and triggers a new lookup.
        courseFilter.value?.let { courseFilter.value = it.copy(force = true) }
    }

    fun setCourseFilter(programId: Long, filter: InstituteClassFilter) {
        val filterContainer = CourseFilterContainer(programId, filter, false)
        // Data-class equality also compares force. After forceRefresh, the same filter set again
        // does not match the stored container, so it is stored again with force false.
        if (this.courseFilter.value != filterContainer) {
            this.courseFilter.value = filterContainer
        }
    }
}
