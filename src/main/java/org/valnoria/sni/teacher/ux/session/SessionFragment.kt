/*
 * Shows a class's sessions, assignments and readings as tabs in a swipeable pager and drives an
 * options menu of bulk marking actions for whichever tab is showing. Observers on the view model's
 * LiveData build the pager once sessions, assignments and readings data have all arrived. They
 * also recompute the menu flags whenever the selected session or assignment, the marks or the
 * student list change. The flags are fields read later in onPrepareOptionsMenu, so each recompute
 * is followed by invalidateOptionsMenu to rerun it. Menu taps and activity results go to the view
 * model, while the shared navigation view model supplies the class id and seminary value.
 */
package org.valnoria.sni.teacher.ux.session

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.HashMap
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.adapter.TrailAdapter
import org.valnoria.sni.databinding.FragmentSessionBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import org.valnoria.sni.teacher.ux.navigation.NavigationActivity
import org.valnoria.sni.teacher.ux.navigation.NavigationViewModel
import org.valnoria.sni.teacher.ux.session.assignment.SessionAssignmentFragment
import org.valnoria.sni.teacher.ux.student.TeacherStudentActivity
import timber.log.Timber
import androidx.viewpager.widget.ViewPager

@AndroidEntryPoint
class SessionFragment :
    Hilt_SessionFragment() {

    protected val viewModel: SessionViewModel by viewModels()
    /**
     * Obtained from the hosting activity, so navigation events and the current navigation item
     * come from the instance that activity holds.
     */
    protected val navigationViewModel: NavigationViewModel by activityViewModels()

    private val sessionViewPager: ViewPager
        get() = binding.sessionViewPager

    private val tabs: TabLayout
        get() = binding.tabs

    /**
     * Looked up on the activity rather than through this fragment's binding, so it is null while
     * detached or when the activity has no such view; callers use safe calls.
     */
    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)

    private val rootCoordinator: CoordinatorLayout
        get() = binding.rootCoordinator

    /**
     * Null until setupPager runs; while null, onPrepareOptionsMenu falls to its else branch and
     * hides every menu group.
     */
    private var coursePagerAdapter: CoursePagerAdapter? = null

    /**
     * The click listener is a no-op, so tapping a trail item does nothing here.
     */
    val adapter = TrailAdapter<Navigation>(R.color.white).also {
        it.itemClickListener = { }
    }

    /**
     * These menu flags are written by configureMenu and configureAssignmentMenu and read in
     * onPrepareOptionsMenu; they start false, so marking items stay disabled until data arrives.
     */
    private var enableMarking = false
    private var allowMessage = false
    private var enableAssignmentMarking = false
    private var unmarkAll = false
    private var unmarkAllAssignments = false

    // *********************************************************************************************
    // *** Lifecycle
    // *********************************************************************************************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSessionBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true) // Add the menu items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are registered before the action bar is updated, so data already held by the
        // view model is delivered as soon as the fragment is started.
        setupViewModelObservers()

        // With no current navigation, or a host that is not a NavigationActivity, the trail and
        // action bar title are left unchanged.
        navigationViewModel.currentNavigation?.let { currentNavigation ->
            (activity as? NavigationActivity)?.run {
                Timber.d("onActivityCreated")
                setNavigationTrailItem(currentNavigation)
                supportActionBar?.run {
                    title = currentNavigation.title
                    // A blank subtitle clears any text set by a previous screen.
                    subtitle = ""
                }
            }
        }
    }

    // *********************************************************************************************
    // *** Views, ViewModel, Data Binding, etc.
    // *********************************************************************************************

    /**
     * Set up the [ViewPager] and [TabLayout] for this [SessionFragment].
     * Adds the pages and tabs based on if we have had any sessions or assignments.
     */
    private fun setupPager() {
        // Each of the three data observers calls this, so earlier calls return here and the call
        // made when the last of sessions, assignments and readings data arrives builds the pager.
        val sessions = viewModel.sessionsLiveData.value ?: return
        val assignments = viewModel.assignmentsLiveData.value ?: return
        // Readings are only checked for having data; the readings tab is always added because the
        // adapter below is given true for it.
        viewModel.readingsLiveData.value?.data ?: return

        val hasSessions = sessions.isNotEmpty()
        val hasAssignments = assignments.isNotEmpty()

        // A new adapter is built on each call. Example: sessions non-empty and assignments empty
        // gives the pages attendance and readings, in that order.
        coursePagerAdapter = CoursePagerAdapter(childFragmentManager, hasSessions, hasAssignments, true)
        sessionViewPager.let { pager ->
            pager.adapter = coursePagerAdapter
            pager.visibility = View.VISIBLE
        }
        // Linked after the adapter is set, so the tabs take their labels from getPageTitle.
        tabs.setupWithViewPager(sessionViewPager)

        toolbarContent?.setStickyView(tabs) // Allow the list to scroll under this header.

        // The tab set is now known, so the menu is rebuilt against the new adapter.
        activity?.invalidateOptionsMenu()
    }

    /**
     * Sets up the [ViewModel] observers to watch for data changes.
     */
    private fun setupViewModelObservers() {
        // Select recent session if one is available
        viewModel.sessionsLiveData.observe(this) {
            // This observer stays attached, retrying on each emission, until a class id is set and
            // the view model reports selecting the uncompleted session closest to now; it uses the
            // fragment itself as owner rather than the view lifecycle.
            if (it != null &&
                viewModel.classIdContainer.value != null && viewModel.selectClosestUncompletedSession(LocalDateTime.now())
            ) {
                // Removed before building the pager so later session updates do not rebuild it.
                viewModel.sessionsLiveData.removeObservers(this)
                setupPager()
            }
        }

        // Same rule as for sessions: keep retrying until a class id is set and the closest
        // uncompleted assignment is selected, then detach and try to build the pager.
        viewModel.assignmentsLiveData.observe(this) {
            if (it != null &&
                viewModel.classIdContainer.value != null && viewModel.selectClosestUncompletedAssignment(LocalDateTime.now())
            ) {
                viewModel.assignmentsLiveData.removeObservers(this)
                setupPager()
            }
        }

        // Detaches only once the Resource carries data; a Resource with no data keeps the observer
        // waiting.
        viewModel.readingsLiveData.observe(this) {
            if (it != null) {
                if (it.data != null) {
                    viewModel.readingsLiveData.removeObservers(this)
                    setupPager()
                }
            } else {
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        }

        // Uses whatever students and attendance marks are present now; if either is still null,
        // configureMenu leaves every attendance flag false.
        viewModel.selectedSessionContainer.observe(viewLifecycleOwner) {
            configureMenu(
                viewModel.getCurrentSession(),
                viewModel.studentsLiveData.value,
                viewModel.attendanceMarksHashMapLiveData.value
            )
            activity?.invalidateOptionsMenu()
        }

        viewModel.selectedAssignmentContainer.observe(viewLifecycleOwner) {
            configureAssignmentMenu(
                viewModel.getCurrentAssignment(),
                viewModel.studentsLiveData.value,
                viewModel.assignmentMarksHashMapLiveData.value
            )
            activity?.invalidateOptionsMenu()
        }

        // The fresh map is passed straight in rather than reread from the LiveData.
        viewModel.attendanceMarksHashMapLiveData.observe(viewLifecycleOwner) {
            configureMenu(viewModel.getCurrentSession(), viewModel.studentsLiveData.value, it)
            activity?.invalidateOptionsMenu()
        }

        viewModel.assignmentMarksHashMapLiveData.observe(viewLifecycleOwner) {
            configureAssignmentMenu(
                viewModel.getCurrentAssignment(),
                viewModel.studentsLiveData.value,
                it
            )
            activity?.invalidateOptionsMenu()
        }

        // A student change affects both menus, so both flag sets are recomputed before one
        // invalidate.
        viewModel.studentsLiveData.observe(viewLifecycleOwner) { students ->
            configureMenu(
                viewModel.getCurrentSession(),
                students,
                viewModel.attendanceMarksHashMapLiveData.value
            )
            configureAssignmentMenu(
                viewModel.getCurrentAssignment(),
                students,
                viewModel.assignmentMarksHashMapLiveData.value
            )
            activity?.invalidateOptionsMenu()
        }

        // Null emissions are ignored; otherwise the student screen opens for the emitted class and
        // enrollment, with the view model's seminary and the literal 1 as the last argument.
        viewModel.loadStudentReadingLiveData.observe(viewLifecycleOwner) { spreadmark ->
            spreadmark?.let {
                TeacherStudentActivity.startActivity(
                    this@SessionFragment,
                    it.classId,
                    it.enrollId,
                    viewModel.seminary,
                    1
                )
            }
        }

        viewModel.messageStatusLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Snackbar.make(
                    rootCoordinator,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()
                // Cleared after showing, so the same message is not shown again when the observer
                // becomes active again, since LiveData redelivers its last value then.
                viewModel.messageStatusLiveData.value = null
            }
        }

        navigationViewModel.showSessionEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a "cls" level event changes the class id; events at any level still update
                // the seminary.
                if (it.level == "cls") {
                    viewModel.setClassId(it.navigationId.toLong())
                }

                viewModel.seminary = it.seminary
            }
        }

        navigationViewModel.navigationListLive.observe(viewLifecycleOwner) {
            if (it != null) {
                it.data?.let { data ->
                    viewModel.isLoading.set(it is Resource.Loading)
                    if (it is Resource.Success) {
                        processSuccess(data)
                    }
                }
            } else {
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        }
    }

    /**
     * Forwards results to the child fragments, then selects the returned session (1) or assignment (2).
     *
     * @param requestCode Session (1) or assignment (2)
     * @param resultCode Success or fail
     * @param data Data returned, holding the selected id
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Let the child fragments handle the result first.
        for (fragment in childFragmentManager.fragments) {
            // Each child fragment sees every result before this fragment acts on it.
            fragment.onActivityResult(requestCode, resultCode, data)
        }

        // Select the returned session or assignment.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                // If the extra is missing, 0 is passed on to selectSessionById.
                val sessionId = data.getLongExtra("sessionId", 0)
                viewModel.selectSessionById(sessionId)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2 && data != null) {
            // The assignment id is read from the same "sessionId" extra, defaulting to 0.
            val assignmentId = data.getLongExtra("sessionId", 0)
            viewModel.selectAssignmentById(assignmentId)
        }
    }

    /**
     * Sets which attendance menu options are available for the students listed for a session.
     *
     * @param activeSession Currently selected session
     * @param studentProfiles Student names that match the session
     * @param sessionMarksHashMap Marks (if any) of the students
     */
    private fun configureMenu(
        activeSession: TeacherClassSession?,
        studentProfiles: List<StudentProfile>?,
        sessionMarksHashMap: Map<Long /*classEnrollId*/, SessionMark>?
    ) {
        // Flags are reset first so a null input turns every attendance option off instead of
        // keeping values from the previous session.
        allowMessage = false
        enableMarking = false
        unmarkAll = false

        if (activeSession == null || sessionMarksHashMap == null || studentProfiles == null) {
            return
        }

        // enableMarking is set when any student is unmarked or has no mark, unmarkAll when any
        // student has a mark, and allowMessage when any is ABSENT. Each early return fires only
        // with all three true. Example: A unmarked then B ABSENT sets enableMarking at A, then
        // unmarkAll and allowMessage at B, and returns.
        for (profile in studentProfiles) {

            // Marks are keyed by classEnrollId; a student with no entry counts as unmarked.
            val mark = sessionMarksHashMap[profile.classEnrollId]
            if (mark == null || mark.mark == SessionMarkType.UNMARKED) {
                enableMarking = true
                if (allowMessage && unmarkAll) {
                    return
                }
            } else {
                unmarkAll = true
                if (mark.mark == SessionMarkType.ABSENT) {
                    allowMessage = true
                    if (enableMarking && unmarkAll) {
                        return
                    }
                }
                if (enableMarking && allowMessage) {
                    return
                }
            }
        }
    }

    /**
     * Sets the assignment flags the same way: enableAssignmentMarking if any student is unmarked
     * or missing a mark, unmarkAllAssignments if any has a mark, and it returns as soon as both
     * are true.
     */
    private fun configureAssignmentMenu(
        activeSession: TeacherClassSession?,
        studentProfiles: List<StudentProfile>?,
        sessionMarksHashMap: HashMap<Long /*classEnrollId*/, SessionMark>?
    ) {
        // Reset before the null check so missing data disables the assignment options.
        enableAssignmentMarking = false
        unmarkAllAssignments = false

        if (activeSession == null || sessionMarksHashMap == null || studentProfiles == null) {
            return
        }

        for (profile in studentProfiles) {
            val mark = sessionMarksHashMap[profile.classEnrollId]
            // This branch and the one below are exclusive, so each student sets exactly one flag.
            if (mark != null && mark.mark != SessionMarkType.UNMARKED) {
                unmarkAllAssignments = true
                if (enableAssignmentMarking) {
                    return
                }
            }
            if (mark == null || mark.mark == SessionMarkType.UNMARKED) {
                enableAssignmentMarking = true
                if (unmarkAllAssignments) {
                    return
                }
            }
        }
    }

    /**
     * Activates the menu item based on the user selection.
     *
     * @param item Menu item pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each action only calls the view model; the resulting mark changes come back through the
        // observers, which refresh the flags and the menu.
        when (item.itemId) {
            R.id.menu_item_mark_absent -> viewModel.markAllAbsent()

            R.id.menu_item_mark_complete -> viewModel.markAllComplete()

            R.id.menu_item_mark_incomplete -> viewModel.markAllIncomplete()

            R.id.menu_item_mark_present -> viewModel.markAllPresent()

            R.id.menu_item_mark_read_done -> viewModel.markAllReadings(true)

            R.id.menu_item_mark_read_not_done -> viewModel.markAllReadings(false)

            // Goes through a confirmation dialog instead of sending straight away.
            R.id.menu_item_message -> messageAbsent()

            R.id.menu_item_unmark -> viewModel.unmarkAll()

            R.id.menu_item_unmark_assignments -> viewModel.unmarkAllAssignments()

            else -> return super.onOptionsItemSelected(item)
        }

        // Returning true marks the item as handled, so the superclass does not see it.
        return true
    }

    private fun processSuccess(navigations: List<Navigation>) {
        Timber.i("processSuccess()")
        // Tells the shared navigation view model that its load succeeded.
        navigationViewModel.navigationSuccessful()
    }

    /**
     * Sends class message to those marked absent.
     */
    private fun messageAbsent() {
        // Not cancelable, so only Send or Cancel closes the dialog, and Cancel does nothing else.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.message_absent_students_title)
            .setMessage(R.string.message_absent_students_text)
            .setPositiveButton(R.string.send) { _, _ -> viewModel.messageAbsent() }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setCancelable(false)
            .show()
    }

    /**
     * Create menu options for marking
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Every group is inflated here; which ones show is decided in onPrepareOptionsMenu on each
        // invalidate.
        inflater.inflate(R.menu.attendance_mark_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Enables the correct menu items based on which tab is selected.
     *
     * @param menu Menu to alter.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // The current page is mapped to a tab by fragment identity; a null adapter or an unmatched
        // page falls to else and hides all groups.
        when (coursePagerAdapter?.getSelectedTab(sessionViewPager.currentItem)) { // The following make sure those menu items show up properly for each tab
            ATTENDANCE_TAB -> {
                menu.setGroupVisible(R.id.menu_group_readings, false)
                menu.setGroupVisible(R.id.menu_group_attendance, true)
                menu.setGroupVisible(R.id.menu_group_assignment, false)
                // Present and Absent are enabled only while some student is unmarked, whereas
                // Unmark is shown or hidden, not just disabled, depending on whether any mark
                // exists.
                menu.findItem(R.id.menu_item_mark_present).isEnabled = enableMarking
                menu.findItem(R.id.menu_item_mark_absent).isEnabled = enableMarking
                menu.findItem(R.id.menu_item_unmark).isVisible = unmarkAll
                menu.findItem(R.id.menu_item_message).isEnabled = allowMessage
            }

            ASSIGNMENTS_TAB -> {
                menu.setGroupVisible(R.id.menu_group_readings, false)
                menu.setGroupVisible(R.id.menu_group_attendance, false)
                menu.setGroupVisible(R.id.menu_group_assignment, true)
                menu.findItem(R.id.menu_item_mark_complete).isEnabled = enableAssignmentMarking
                menu.findItem(R.id.menu_item_mark_incomplete).isEnabled = enableAssignmentMarking
                menu.findItem(R.id.menu_item_unmark_assignments).isVisible = unmarkAllAssignments
            }

            // Reading items have no per-student flags and are always shown on this tab.
            READING_TAB -> {
                menu.setGroupVisible(R.id.menu_group_readings, true)
                menu.setGroupVisible(R.id.menu_group_attendance, false)
                menu.setGroupVisible(R.id.menu_group_assignment, false)
            }

            else -> {
                menu.setGroupVisible(R.id.menu_group_readings, false)
                menu.setGroupVisible(R.id.menu_group_attendance, false)
                menu.setGroupVisible(R.id.menu_group_assignment, false)
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * [PagerAdapter] for controlling the user interface via swipe gestures for the session.
     */
    private inner class CoursePagerAdapter(
        fragmentManager: FragmentManager,
        val showAttendance: Boolean,
        val showAssignments: Boolean,
        val showReadings: Boolean
    ) :
        FragmentStatePagerAdapter(fragmentManager) {

        var fragments = arrayListOf<Fragment>()
        var titles = arrayListOf<String>()

        /**
         * Each page fragment is created once per adapter and kept in a field so getSelectedTab can
         * compare by identity.
         */
        var attendanceFragment = SessionAttendanceFragment()
        var assignmentFragment = SessionAssignmentFragment()
        var readingFragment = SessionReadingsFragment()

        init {
            buildList()
        }

        /**
         * Replaces both lists together, keeping titles aligned with fragments, then tells the
         * pager the page set changed.
         */
        fun buildList() {
            val fragmentList = arrayListOf<Fragment>()
            val titleList = arrayListOf<String>()

            if (showAttendance) {
                fragmentList.add(
                    attendanceFragment
                )
                titleList.add(
                    context?.getString(R.string.attendance_title) ?: ""
                )
            }

            if (showAssignments) {
                fragmentList.add(assignmentFragment)
                titleList.add(context?.getString(R.string.assignments_title) ?: "")
            }

            if (showReadings) {
                fragmentList.add(readingFragment)
                titleList.add(context?.getString(R.string.readings) ?: "")
            }

            fragments = fragmentList
            titles = titleList

            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Out-of-range positions get an empty title.
            if (position < titles.size) {
                return titles[position]
            }
            return ""
        }

        override fun getCount(): Int {
            // Reports at least one page even when no tab flag is set.
            return if (fragments.size > 0) fragments.size else 1
        }

        fun getSelectedTab(currentItem: Int): Int {
            // A position beyond the list returns -1, the same value as UNKNOWN.
            if (currentItem >= fragments.size) {
                return -1
            }

            return when {
                fragments[currentItem] === attendanceFragment -> ATTENDANCE_TAB
                fragments[currentItem] === assignmentFragment -> ASSIGNMENTS_TAB
                fragments[currentItem] === readingFragment -> READING_TAB
                else -> -1
            }
        }
    }

    companion object {
        /**
         * getSelectedTab returns only ATTENDANCE_TAB, ASSIGNMENTS_TAB, READING_TAB or -1, and
         * onPrepareOptionsMenu switches on those.
         */
        const val ATTENDANCE_TAB = 0
        const val ASSIGNMENTS_TAB = 1
        const val READING_TAB = 2
        const val PROFILE_TAB = 3
        const val UNKNOWN = -1
    }
}
