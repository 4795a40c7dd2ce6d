/*
 * Shows one student to a teacher: the name and a circle-cropped photo at the top, and a tabbed
 * pager whose set of tabs is chosen through a ClassType. Observers on the activity-scoped view
 * model build the pager once session, assignment and reading data are all non-null. They also
 * recompute flags from session marks, and those flags decide which options-menu items are enabled
 * or visible. onPrepareOptionsMenu combines the flags with the currently selected tab. Menu
 * selections are published back to the view model through menuItemClicked, and a tab requested
 * before the pager exists is held in currentPage until setupPager applies it.
 */
package org.valnoria.sni.teacher.ux.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.databinding.FragmentTeacherStudentBinding
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.ux.student.assignments.TeacherStudentAssignmentsFragment
import org.valnoria.sni.teacher.ux.student.attendance.TeacherStudentAttendanceFragment
import org.valnoria.sni.teacher.ux.student.reading.TeacherStudentReadingFragment

import timber.log.Timber

@AndroidEntryPoint
class TeacherStudentFragment : Hilt_TeacherStudentFragment<FragmentTeacherStudentBinding>() {

    /**
     * These getters read binding on every access, so they only work while the fragment's view
     * exists.
     */
    private val profileViewPager get() = binding.profileViewPager
    private val nameTextView get() = binding.nameTextView
    private val profileImageView get() = binding.profileImageView
    private val loadingProgressBar get() = binding.loadingProgressBar
    private val tabs get() = binding.tabs

    /**
     * The view model is scoped to the host activity, so the same instance outlives this fragment's
     * view and is shared with anything else using that scope.
     */
    protected val viewModel: TeacherStudentViewModel by activityViewModels()

    /**
     * Holds a page index requested before the pager exists. UNKNOWN (-1) means no page was
     * requested, and setupPager skips setCurrentItem for negative values.
     */
    private var currentPage = UNKNOWN
    /**
     * Becomes true only when setupPager actually attaches an adapter. The observers use it to
     * choose between building the pager and jumping straight to a page.
     */
    private var pagerReady = false
    private var pagerAdapter: ProfileViewPagerAdapter? = null

    /**
     * These flags are written by configureMenu and configureAssignmentMenu and read only in
     * onPrepareOptionsMenu, so a change shows up the next time the menu is prepared.
     */
    private var enableMarking = false
    private var allowMessage = false
    private var unmarkAll = false
    private var enableAssignmentMarking = false
    private var unmarkAllAssignments = false

    @Inject
    lateinit var siAppTokenManager: SIAppTokenManager

    @Inject
    lateinit var remoteConfig: RemoteConfig


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with no parent, so the container's layout params are not applied at inflation
        // time.
        _binding = FragmentTeacherStudentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered here, after the view exists, because several of them use
        // viewLifecycleOwner.
        setupViewModelObservers()
        setTitle("")
    }

    private fun setupViewModelObservers() {

        // The assignment list is treated as sessions and matched against the latest assignment
        // marks map. setupPager still returns early until sessions and reading data are also
        // non-null.
        viewModel.assignmentsLiveData.observe(this.viewLifecycleOwner, Observer {
            if (it != null) {
                if (!pagerReady) setupPager()
                configureAssignmentMenu(it, viewModel.assignmentsHashMapLiveData.value)
            } else {
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        })

        // This observer uses the fragment itself as owner, not the view owner. It removes itself
        // after the first non-null value, so later reading updates no longer call setupPager.
        viewModel.readingLiveData.observe(this, Observer {
            if (it != null) {
                viewModel.readingLiveData.removeObservers(this)
                setupPager()
            }
        })

        viewModel.studentLiveData.observe(this, Observer {
            if (it != null) {
                loadStudent(it)
            }
        })

        // Every map change recomputes the attendance flags against the current sessions. If either
        // value is null, the flags are simply reset to false.
        viewModel.attendanceHashMapLiveData.observe(this.viewLifecycleOwner, Observer {
            configureMenu(viewModel.sessionsLiveData.value, it)
        })

        viewModel.assignmentsHashMapLiveData.observe(this.viewLifecycleOwner, Observer {
            configureAssignmentMenu(viewModel.assignmentsLiveData.value, it)
        })

        // Unlike the assignments observer, there is no null check here. A null list still calls
        // setupPager, which returns early, and resets the attendance flags.
        viewModel.sessionsLiveData.observe(this.viewLifecycleOwner, Observer {
            if (!pagerReady) setupPager()
            configureMenu(it, viewModel.attendanceHashMapLiveData.value)
        })

        // The value is converted with toInt. Before the pager exists, it is only remembered in
        // currentPage so setupPager can apply it later.
        viewModel.selectedTabLiveData.observe(this.viewLifecycleOwner, Observer {
            if (it != null) {
                if (pagerReady) {
                    profileViewPager.setCurrentItem(it.toInt(), false)
                } else {
                    currentPage = it.toInt()
                }
            } else {
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        })
    }

    /**
     * Returns the Job launched in lifecycleScope, and exits early if the fragment has no context.
     * The name is always set, but the photo is requested only when getImpersonatableHeader returns
     * non-null. In that case the pair's first value is sent as the header name and the second as
     * its value.
     */
    private fun loadStudent(student: StudentProfile): Job =
            lifecycleScope.launch {
                if (context == null) return@launch

                nameTextView.text = student.displayName

                siAppTokenManager.getImpersonatableHeader(SIApp.TEACHER)?.also { impersonatableHeader ->
                    val applicationIdHeaderName = impersonatableHeader.first
                    val applicationId = impersonatableHeader.second

                    val imageLoader = Coil.imageLoader(profileImageView.context)
                    val request = ImageRequest.Builder(profileImageView.context)
                        .data(student.getImageUrl(remoteConfig))
                        .target(profileImageView)
                        .addHeader(applicationIdHeaderName, applicationId)
                        .transformations(CircleCropTransformation())
                        .build()
                    // enqueue loads the image asynchronously, and Coil writes the result into
                    // profileImageView as the request's target.
                    imageLoader.enqueue(request)
                }

            }

    /**
     * Only the listed ids are handled here. Each one is written to viewModel.menuItemClicked for
     * whatever observes it, and any other id goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_mark_present, R.id.menu_item_mark_absent, R.id.menu_item_unmark, R.id.menu_item_message, R.id.menu_item_mark_complete,
            R.id.menu_item_mark_incomplete, R.id.menu_item_unmark_assignments, R.id.menu_item_mark_read_done, R.id.menu_item_mark_read_not_done -> {
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Process the menu selection immediately
        viewModel.menuItemClicked.value = item.itemId
        return true
    }

    /**
     * Does nothing unless all three LiveData values are non-null, so every observer can call it
     * and only the last arrival builds the pager. For example, if sessions, then assignments, then
     * reading arrive in that order, the first two calls return and the third builds the pager.
     */
    private fun setupPager() {
        if (viewModel.sessionsLiveData.value != null &&
                viewModel.assignmentsLiveData.value != null &&
                viewModel.readingLiveData.value != null) {

            // A non-empty assignment list picks SEMINARY_IS or INSTITUTE_IS depending on
            // viewModel.seminary. A null or empty list uses DEFAULT.
            if ((viewModel.assignmentsLiveData.value?.size ?: 0) > 0) {
                pagerAdapter = ProfileViewPagerAdapter(childFragmentManager, if (viewModel.seminary) ClassType.SEMINARY_IS else ClassType.INSTITUTE_IS)
            } else {
                pagerAdapter = ProfileViewPagerAdapter(childFragmentManager, ClassType.DEFAULT)
            }

            profileViewPager.adapter = pagerAdapter
            loadingProgressBar.visibility = View.GONE
            tabs.setupWithViewPager(profileViewPager)
            profileViewPager.visibility = View.VISIBLE
            // Applies a tab that was requested before the pager was ready.
            if (currentPage >= 0) {
                profileViewPager.setCurrentItem(currentPage, false)
            }

            pagerReady = true
            // Invalidate the options menu since the viewpager has been initialized
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Resets the three flags, then scans the sessions. Any session with no mark or an UNMARKED
     * mark sets enableMarking, and any other mark sets unmarkAll. The loop stops once all three
     * flags are true. Example: with marks {1: PRESENT} and sessions 1 and 2, session 1 sets
     * unmarkAll, session 2 sets enableMarking, and both end true.
     */
    private fun configureMenu(sessions: List<TeacherClassSession>?, sessionMarksHashMap: HashMap<Long, SessionMark>?) {
        allowMessage = false
        enableMarking = false
        unmarkAll = false

        if (sessions == null || sessionMarksHashMap == null) {
            return
        }

        for (session in sessions) {
            val mark: SessionMark? = sessionMarksHashMap[session.sessionId]

            if (mark != null && mark.mark != SessionMarkType.UNMARKED) {
                unmarkAll = true
                if (mark.mark == SessionMarkType.ABSENT) {
                    allowMessage = true
                    if (enableMarking && unmarkAll) {
                        break
                    }
                }
            } else {
                enableMarking = true
            }
            if (enableMarking && allowMessage && unmarkAll) {
                break
            }

        }

        // allowMessage is cleared after the scan, so this method leaves it false on every path.
        allowMessage = false
    }

    /**
     * The same scan with two flags, breaking once both are true. Example: for sessions A
     * (UNMARKED) and B (no entry in the map), only enableAssignmentMarking ends true and
     * unmarkAllAssignments stays false.
     */
    private fun configureAssignmentMenu(sessions: List<TeacherClassSession>?, sessionMarksHashMap: HashMap<Long, SessionMark>?) {
        enableAssignmentMarking = false
        unmarkAllAssignments = false
        if (sessions == null || sessionMarksHashMap == null) {
            return
        }

        for (session in sessions) {
            val mark: SessionMark? = sessionMarksHashMap[session.sessionId]

            if (mark == null || mark.mark == SessionMarkType.UNMARKED) {
                enableAssignmentMarking = true
                if (unmarkAllAssignments) break
            } else {
                unmarkAllAssignments = true
                if (enableAssignmentMarking) break
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu carries the attendance, assignment and readings groups, and
        // onPrepareOptionsMenu shows at most one of them.
        inflater.inflate(R.menu.attendance_mark_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // While pagerAdapter is null, the result is null and the else branch hides every group.
        // The same happens for PROFILE_TAB and UNKNOWN.
        when (pagerAdapter?.getSelectedTab(profileViewPager.currentItem)) {
            ATTENDANCE_TAB -> {
                menu.setGroupVisible(R.id.menu_group_readings, false)
                menu.setGroupVisible(R.id.menu_group_assignment, false)
                menu.setGroupVisible(R.id.menu_group_attendance, true)
                // Marking stays disabled, and unmarking hidden, while attendanceStatusActive() is
                // true.
                menu.findItem(R.id.menu_item_mark_present).isEnabled = enableMarking && !viewModel.attendanceStatusActive()
                menu.findItem(R.id.menu_item_mark_absent).isEnabled = enableMarking && !viewModel.attendanceStatusActive()
                menu.findItem(R.id.menu_item_unmark).isVisible = unmarkAll && !viewModel.attendanceStatusActive()
                // The message item is hidden on this tab no matter what allowMessage holds.
                menu.findItem(R.id.menu_item_message).isVisible = false
            }
            ASSIGNMENTS_TAB -> {
                menu.setGroupVisible(R.id.menu_group_readings, false)
                menu.setGroupVisible(R.id.menu_group_attendance, false)
                menu.setGroupVisible(R.id.menu_group_assignment, true)
                menu.findItem(R.id.menu_item_mark_complete).isEnabled = enableAssignmentMarking && !viewModel.assignmentStatusActive()
                menu.findItem(R.id.menu_item_mark_incomplete).isEnabled = enableAssignmentMarking && !viewModel.assignmentStatusActive()
                menu.findItem(R.id.menu_item_unmark_assignments).isVisible = unmarkAllAssignments && !viewModel.assignmentStatusActive()
            }
            READINGS_TAB -> {
                menu.setGroupVisible(R.id.menu_group_readings, true)
                menu.setGroupVisible(R.id.menu_group_attendance, false)
                menu.setGroupVisible(R.id.menu_group_assignment, false)
                // Reading items depend only on readingStatusActive(), since no mark-based flags
                // exist for readings.
                menu.findItem(R.id.menu_item_mark_read_done).isEnabled = !viewModel.readingStatusActive()
                menu.findItem(R.id.menu_item_mark_read_not_done).isEnabled = !viewModel.readingStatusActive()
            }
            else -> {
                menu.setGroupVisible(R.id.menu_group_readings, false)
                menu.setGroupVisible(R.id.menu_group_attendance, false)
                menu.setGroupVisible(R.id.menu_group_assignment, false)
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    // Pager of tab titles and their fragments
    private inner class ProfileViewPagerAdapter(fragmentManager: FragmentManager, val classType: ClassType = ClassType.DEFAULT) : FragmentStatePagerAdapter(fragmentManager) {

        /**
         * classType.tabs holds string resource ids. The id at each position picks the fragment,
         * and an unrecognised id falls back to the profile fragment.
         */
        override fun getItem(position: Int): Fragment {
            when (classType.tabs[position]) {
                R.string.assignment -> {
                    return TeacherStudentAssignmentsFragment()
                }
                R.string.attendance -> {
                    return TeacherStudentAttendanceFragment()
                }
                R.string.profile -> {
                    return TeacherStudentProfileFragment()
                }
                R.string.readings -> {
                    return TeacherStudentReadingFragment()
                }
                else -> {
                    return TeacherStudentProfileFragment()
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The tab title is the same string resource that getItem and getSelectedTab switch on.
            return getString(classType.tabs[position])
        }

        override fun getCount(): Int {
            return classType.tabs.size
        }

        /**
         * Converts a pager position into one of the tab constants. A position at or beyond the tab
         * count returns -1, the same value as UNKNOWN.
         */
        fun getSelectedTab(currentItem: Int): Int {
            return if (currentItem >= classType.tabs.size) {
                -1
            } else {
                when (classType.tabs[currentItem]) {
                    R.string.assignment -> ASSIGNMENTS_TAB
                    R.string.attendance -> ATTENDANCE_TAB
                    R.string.profile -> PROFILE_TAB
                    R.string.readings -> READINGS_TAB
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Tab identifiers compared in onPrepareOptionsMenu. UNKNOWN also serves as the "no page
     * requested" value of currentPage.
     */
    companion object {
        const val UNKNOWN = -1
        const val ATTENDANCE_TAB = 0
        const val ASSIGNMENTS_TAB = 1
        const val READINGS_TAB = 2
        const val PROFILE_TAB = 3
    }

}
