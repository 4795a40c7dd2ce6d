/*
 * Loads one class by the saved-state id, then either its assignments or its sessions depending on
 * the saved "assignment" flag. It turns the result into header, separator and session rows for the
 * list. Each stage is a switchMap on the one before (container, class, class sessions, rows), so a
 * new emission upstream rebuilds everything below it. Clicking a row publishes the session id on
 * classSessionIdLiveData.
 */
package org.valnoria.sni.teacher.ux.session.selectsession

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.livedata.mutableLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClass
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository

@Suppress("EXPERIMENTAL_API_USAGE")
@HiltViewModel
class SelectSessionViewModel @Inject constructor(
    application: Application,
    private val attendanceRepository: AttendanceRepository,
    savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    private val classIdArg: Long by savedStateHandle.requireSavedState("classId")
    private val assignmentArg: Boolean by savedStateHandle.requireSavedState("assignment")

    data class ClassContainer(
        val classId: Long,
        val assignment: Boolean,
        val force: Boolean
    )

    /**
     * force starts false and is passed to findClassById. Nothing in this class changes the
     * container after creation.
     */
    private val classIdContainer = MutableLiveData(ClassContainer(classIdArg, assignmentArg, false))
    val classSessionIdLiveData = MutableLiveData<Long>()

    val classLiveData: LiveData<Resource<TeacherClass>> = classIdContainer.switchMap { container ->
        when {
            // A class id of 0 yields an absent source, so nothing is fetched.
            container.classId == 0L -> AbsentLiveData.create()
            else -> attendanceRepository.findClassById(container.classId, container.force)
        }
    }

    val classSessionLiveData: LiveData<List<TeacherClassSession>> = classLiveData.switchMap { resource ->
        val teacherClass = resource.data
        // The assignment flag is read from the container's current value when the class resource
        // emits.
        val assignment = classIdContainer.value?.assignment

        when {
            // Only a Success that carries data triggers the list lookup. Missing data, or any
            // other resource state, gives an absent source.
            teacherClass == null -> AbsentLiveData.create()

            resource is Resource.Success -> when (assignment) {
                true -> attendanceRepository.findAssignmentsForClass(teacherClass.id)
                false -> attendanceRepository.findSessionsForClass(teacherClass.id)
                null -> AbsentLiveData.create()
            }

            else -> AbsentLiveData.create()
        }
    }

    /**
     * Assumes sessions arrive in date order. prevMonth starts at -1, so the first session always
     * gets a header. A separator goes in when the ISO day-of-week (Monday 1 to Sunday 7) falls
     * below the previous session's value. For example, Thursday the 3rd (4) then Monday the 7th
     * (1) gives HEADER, SESSION, SEPARATOR, SESSION. Months are compared without the year.
     */
    val sessionsLiveData: LiveData<ArrayList<SessionItem>> = classSessionLiveData.switchMap { sessions: List<TeacherClassSession>? ->
        val newList = arrayListOf<SessionItem>()
        var prevMonth = -1
        var dayOfWeek = 0
        sessions?.forEach { session ->
            if (session.date.monthValue != prevMonth) {
                newList.add(SessionItem(SessionItemType.HEADER, session))
                prevMonth = session.date.monthValue
            } else if (session.date.dayOfWeek.value < dayOfWeek) {
                // The day of week wrapped around, so a new week starts within the same month
                newList.add(SessionItem(SessionItemType.SEPARATOR, session))
            }
            newList.add(SessionItem(SessionItemType.SESSION, session))
            dayOfWeek = session.date.dayOfWeek.value
        }
        mutableLiveData(newList)
    }

    /**
     * Rows without a session are ignored.
     */
    fun onSessionClicked(sessionItem: SessionItem) {
        sessionItem.session?.let {
            classSessionIdLiveData.value = it.sessionId
        }
    }

    sealed class Event
}
