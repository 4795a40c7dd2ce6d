/*
 * Drives a courses-offered screen from one filter stream. Each change to the program id, query
 * filter or refresh flag is stored as a new CourseFilterContainer in dbFilter. switchMap chains
 * then re-query the repositories for class info, the program trail list and the program title.
 * Teachers and terms load only after class info returns data for a nonzero program, and each
 * setter keeps the parts of the current container it does not change.
 */
package org.valnoria.sni.institute.ux.courses.offered

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.core.ui.adapter.TrailItemImpl
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassTeacher
import org.valnoria.sni.institute.datasource.database.term.Term
import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassRepository
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository
import org.valnoria.sni.institute.datasource.repository.program.ProgramRepository

@HiltViewModel
class CoursesOfferedViewModel @Inject constructor(
    application: Application,
    profileRepository: ProfileRepository,
    private val instituteClassRepository: InstituteClassRepository,
    private val programRepository: ProgramRepository
) : ViewModel() {

    sealed class Event

    data class CourseFilterContainer(
        val programId: Long,
        val queryFilter: InstituteClassFilter,
        val force: Boolean
    )

    /**
     * Every assignment re-runs each switchMap built on this stream, even when the new container
     * equals the old one.
     */
    val dbFilter: MutableLiveData<CourseFilterContainer> = MutableLiveData()

    val requestVerification: LiveData<Boolean> = profileRepository.profileRequiresVerification()

    val instituteClassInfo: LiveData<Resource<List<List<InstituteClassInfo>>>?> = dbFilter.switchMap {
        /**
         * Setters fall back to program id 0 before any container exists, and that id gives an
         * absent source instead of a query.
         */
        if (it.programId == 0L) {
            AbsentLiveData.create()
        } else {
            // The filter builds a query string and its arguments scoped to this program id.
            val (queryString, queryArgs) = it.queryFilter.createQuery(it.programId)
            instituteClassRepository.findClassInfoList(it.programId, queryString, queryArgs, it.force).map { resource ->
                organizeCourses(resource)
            }
        }
    }

    val instituteClassTeachers: LiveData<List<InstituteClassTeacher>> = instituteClassInfo.switchMap {
        // Teachers load only when class info has data and the program id is nonzero. The !! below
        // holds because instituteClassInfo only emits after dbFilter has a value.
        if (it?.data.isNullOrEmpty() ||
            (dbFilter.value?.programId?.let { programId ->
                programId == 0L
            } == true)
        ) {
            AbsentLiveData.create()
        } else {
            instituteClassRepository.findTeachersByProgramId(dbFilter.value!!.programId)
        }
    }

    /**
     * Terms follow the same rule as teachers and are re-fetched each time class info emits.
     */
    val terms: LiveData<List<Term>> = instituteClassInfo.switchMap {
        if (it?.data.isNullOrEmpty() ||
            (dbFilter.value?.programId?.let { programId ->
                programId == 0L
            } == true)
        ) {
            AbsentLiveData.create()
        } else {
            instituteClassRepository.findTermsByProgramId(dbFilter.value!!.programId)
        }
    }

    val findOtherInstitutes: TrailItem =
            TrailItemImpl(
                    title = application.getString(R.string.find_other_institutes),
                    iconResId = R.drawable.ic_lds_maps_location_pin_24dp
            )

    /**
     * The program id is not used here, but every filter change reloads the list and passes its
     * force flag through.
     */
    private val _findProgramTrailItemList: LiveData<Resource<List<TrailItem>>> = dbFilter.switchMap {
        programRepository.findProgramTrailList(findOtherInstitutes, force = it.force)
    }

    val programs = _findProgramTrailItemList

    val programTitle: LiveData<String?> = dbFilter.switchMap {
        programRepository.findProgramTitle(it.programId)
    }

    fun setProgramId(programId: Long) {
        // A new program replaces the current query filter with a fresh one, while setting the same
        // id again changes nothing.
        if (dbFilter.value?.programId != programId) {
            dbFilter.value = CourseFilterContainer(programId, InstituteClassFilter(), false)
        }
    }

    fun setTitleFilter(filter: String) {
        val queryFilter = dbFilter.value?.queryFilter ?: InstituteClassFilter()
        // The existing filter object is changed in place, then wrapped in a new container so that
        // observers fire.
        queryFilter.nameFilter = filter

        val programId = dbFilter.value?.programId ?: 0

        dbFilter.value = CourseFilterContainer(programId, queryFilter, false)
    }

    fun setFilter(filter: InstituteClassFilter) {
        val programId = dbFilter.value?.programId ?: 0

        dbFilter.value = CourseFilterContainer(programId, filter, false)
    }

    fun areProgramsAvailable() = programRepository.areProgramsAvailable()

    /**
     * The program and filter are kept and force is set to true, and the next setter call resets
     * force to false.
     */
    fun forceRefresh() {
        val queryFilter = dbFilter.value?.queryFilter ?: InstituteClassFilter()
        val filterId = dbFilter.value?.programId ?: 0
        dbFilter.value = CourseFilterContainer(filterId, queryFilter, true)
    }

    /**
     * Groups in order of first appearance; for example, classes keyed (101,1), (102,1), (101,1)
     * become [[first, third], [second]]. The resource subtype is kept, and a null resource or any
     * other subtype maps to null.
     */
    private fun organizeCourses(resource: Resource<List<InstituteClassInfo>>?): Resource<List<List<InstituteClassInfo>>>? {
        // Groups classes that share a course number and language
        val courseMap = resource?.data?.let { filteredCourses ->
            val uniqueCourses = filteredCourses.groupBy {
                it.courseNumber to it.languageId
            }
            uniqueCourses.values.toList()
        }

        return when (resource) {
            is Resource.Loading -> {
                Resource.Loading(courseMap)
            }
            is Resource.Success -> {
                Resource.Success(courseMap)
            }
            is Resource.Error -> {
                Resource.Error(resource.messageId, courseMap)
            }
            else -> null
        }
    }
}
