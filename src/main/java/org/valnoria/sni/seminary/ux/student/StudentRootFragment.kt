/*
 * Base fragment for student screens that keeps the selected student in step between stored
 * preferences and an activity-wide view model. On creation it registers observers, optionally
 * builds the student chooser trail through the locations selector, then pushes the stored student
 * id to the view model. Picking a student, or falling back to the first one, saves the id, clears
 * the registration-reminder flag and pushes the id again. Subclasses render each student update
 * and can ask for the registration reminder, which parents see only while that flag is unset.
 */
package org.valnoria.sni.seminary.ux.student

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.fragment.BaseFragment
import org.valnoria.sni.core.ui.locations.LocationsSelector
import org.valnoria.sni.seminary.SeminaryIntents
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.ux.registration.RegistrationState

abstract class StudentRootFragment<T> : BaseFragment<T>() {

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    @Inject
    lateinit var seminaryIntents: SeminaryIntents

    @Inject
    lateinit var locationsSelector: LocationsSelector

    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance and the
     * same selected student.
     */
    protected val studentRootViewModel: StudentRootViewModel by activityViewModels()

    private var materialDialog: AlertDialog? = null

    /**
     * Looked up in the activity's views on every access and forced non-null, so it throws if the
     * fragment is detached or the view is absent.
     */
    private val navigationTrail: RecyclerView
        get() = activity?.findViewById<RecyclerView>(R.id.navigationTrail)!!

    private val dropArrow: View
        get() = activity?.findViewById<View>(R.id.dropArrow)!!

    private val mainView: View
        get() = activity?.findViewById<View>(R.id.mainView)!!

    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)

    private val mainToolbar: Toolbar?
        get() = activity?.findViewById(R.id.mainToolbar)

    /**
     * Blocks the calling thread until the preference flow emits, re-reading it on each access so
     * it reflects the latest save; 0 means no student is stored.
     */
    private val activeStudentId: Long
        get() = runBlocking { seminaryPrefs.activeStudentIdFlow.first() }

    protected val isParent: Boolean
        get() = runBlocking { seminaryPrefs.isParentFlow.first() }

    abstract val showTrail: Boolean

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers and trail listeners are attached before the id is pushed to the view model on
        // the last step.
        setupViewModelObservers()

        if (showTrail) {
            setupTrail()
        }

        studentRootViewModel.setStudentId(activeStudentId)
    }

    private fun setupViewModelObservers() {
        studentRootViewModel.activeStudentLiveData.observe(viewLifecycleOwner, Observer<StudentInfoContainer> { studentContainerUpdate(it) })

        // Only when nothing is stored is the first loaded student adopted; the inner check repeats
        // because an earlier emission may already have saved an id.
        if (activeStudentId == 0L)
            studentRootViewModel.studentLiveData.observe(viewLifecycleOwner, Observer<Resource<StudentAlert>?> { resource ->
                resource?.data?.also { student ->
                    if (activeStudentId == 0L) {
                        runBlocking { seminaryPrefs.setActiveStudentId(student.id) }
                    }
                }
            })
    }

    abstract fun studentContainerUpdate(container: StudentInfoContainer)

    private fun setupTrail() {
        studentRootViewModel.studentListLiveData.observe(viewLifecycleOwner, Observer<Resource<List<StudentAlert>>?> { resource ->
            resource?.data?.also { students ->
                if (students.isNotEmpty() && resource is Resource.Success && activity != null) {
                    locationsSelector.showLocations(
                        students,
                        navigationTrail,
                        dropArrow,
                        mainView
                    )
                }
            }
        })

        locationsSelector.locationItemClickListener = { student ->
            toolbarContent?.collapse()
            saveStudentId(student.id)
        }

        // Fall back to the first student when no valid active student is stored
        locationsSelector.locationListLoaded = { locationList ->
            val activeStudentId = activeStudentId
            if (activeStudentId == 0L || !locationList.map { it.id }.contains(activeStudentId)) {
                // For loaded ids 7 and 9 with 4 stored, 7 is saved; an empty list saves 0.
                val selectedId = if (locationList.isEmpty()) 0L else locationList.first().id
                saveStudentId(selectedId)
            }
        }

        // In chooser mode the main toolbar is placed as the expanding toolbar's top view, and
        // removed otherwise.
        locationsSelector.toggleToolbarListener = { isChooser ->
            if (isChooser)
                toolbarContent?.setTopView(mainToolbar)
            else
                toolbarContent?.removeTopView()
        }
    }

    /**
     * Runs in the process-wide scope, not the fragment lifecycle; clearing the seen flag lets the
     * newly chosen student trigger the reminder, and the id is re-read after the write so the view
     * model gets the saved value.
     */
    private fun saveStudentId(studentId: Long) = processScope.launch {
        seminaryPrefs.setActiveStudentId(studentId)
        seminaryPrefs.setRegisterStudentReminderSeen(false)
        studentRootViewModel.setStudentId(activeStudentId)
    }

    protected fun checkRegistrationState(registrationState: RegistrationState) {
        // Only parents get the reminder, and only for these two states.
        if ((registrationState is RegistrationState.NeedsRegistered || registrationState is RegistrationState.RegisteredNotAttending) && isParent) {
            showRegisterStudentReminder()
        }
    }

    protected fun buildRegisterStudentReminderDialog(term: String, name: String) {
        // Only fills the view model's observable fields; the reminder itself is shown by setting
        // showRegistration.
        studentRootViewModel.showRegistrationTerm.set(term)

        studentRootViewModel.showRegistrationText.set(getString(R.string.seminary_register_student, name, term))
    }

    private fun showRegisterStudentReminder() = processScope.launch {
        val registeredReminderSeen = seminaryPrefs.registerStudentReminderSeenFlow.first()
        if (!registeredReminderSeen) {
            // The flag is set before the reminder is shown, so it appears at most once until
            // another student is saved.
            seminaryPrefs.setRegisterStudentReminderSeen(true)
            studentRootViewModel.showRegistration.set(true)
        }
    }
}
