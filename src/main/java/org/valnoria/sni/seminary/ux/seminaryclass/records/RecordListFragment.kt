/*
 * Shows a student's seminary attendance or assignment records as a list, depending on a flag
 * passed in the fragment arguments. A subtitle sums up the percent and the day counts. Once the
 * view exists, the fragment observes the activity-scoped view model's resource stream. It then
 * reads the active student id from preferences and hands it, with the flag, to the view model.
 * Loading, error and success each set the refresh spinner and render any data they carry.
 * Rendering also records whether any absence is unexcused, and the info menu dialog reads that to
 * add an extra sentence.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.lazyArg
import org.valnoria.sni.databinding.FragmentCourseAttendanceBinding
import org.valnoria.sni.seminary.SeminaryIntents
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType
import org.valnoria.sni.seminary.datasource.repository.enrollment.StudentRecordComposite

@AndroidEntryPoint
class RecordListFragment() : Hilt_RecordListFragment() {

    /**
     * Argument keys the caller fills in; when a key is absent, the threshold reads as 0 and the
     * flag as false, so the fragment falls back to assignment mode.
     */
    object BundleOptions {
        var Bundle.threshold by BundleExtra.Float(defaultValue = 0f)
        var Bundle.isAttendance by BundleExtra.Boolean(defaultValue = false)
    }

    // The threshold is passed as a fraction and shown as a whole percent
    private val threshold by lazyArg(BundleOptions) { Math.round(it.threshold * 100).toString() }
    internal val isAttendance by lazyArg(BundleOptions) { it.isAttendance }
    /**
     * Only setData writes this and only the info dialog reads it; it stays false until data first
     * arrives, so a dialog opened earlier leaves out the unexcused sentence.
     */
    private var hasUnexecusedAbsences = false

    @Inject
    lateinit var seminaryIntents: SeminaryIntents

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    /**
     * Tapping a row opens the detail screen for that record's id; if the fragment has no context
     * at that moment, the tap does nothing.
     */
    private val attendanceAdapter by lazy {
        RecordAdapter().apply {
            onClickListener = {
                context?.run {
                    seminaryIntents.showRecordsDetailActivity(
                        context = this,
                        isAttendance = isAttendance,
                        recordId = it.id,
                    )
                }
            }
        }
    }
    /**
     * Scoped to the activity, so the view model and its latest resource outlive recreation of this
     * fragment and are shared with other fragments in the same activity.
     */
    private val attendanceViewModel: RecordListViewModel by activityViewModels()

    /**
     * Each of these getters reads binding on every access, so they work only after onCreateView
     * has set _binding.
     */
    private val headerTextView: TextView get() = binding.headerTextView
    private val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val emptyStateIndicator: EmptyStateIndicator get() = binding.emptyStateIndicator
    private val headerGroup: Group get() = binding.headerGroup
    private val attendanceRecyclerView: RecyclerView get() = binding.attendanceRecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container, so the root's XML layout params are not resolved against
        // a parent.
        _binding = FragmentCourseAttendanceBinding.inflate(inflater)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(if (isAttendance) R.string.attendance else R.string.assignment)
        headerTextView.setText(
            if (isAttendance) R.string.attendance_days_absent
            else R.string.assignments_incomplete
        )

        // Loading and Error can carry cached data, and it is rendered too, so the old list stays
        // visible during a refresh or after a failure.
        attendanceViewModel.attendanceList.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> this.onSuccess(resource)
                is Resource.Loading -> this.onLoading(resource)
                is Resource.Error -> this.onError(resource)
            }
        }
        setupRecycler()

        // Blocks the main thread until the preferences flow emits its first student id.
        runBlocking {
            attendanceViewModel.setStudentId(seminaryPrefs.activeStudentIdFlow.first(), isAttendance)
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        // The spinner started here is stopped only by a later Success or Error, through onSuccess
        // or onError.
        swipeRefreshLayout.setOnRefreshListener {
            attendanceViewModel.forceRefresh()
        }
    }

    fun onLoading(resource: Resource.Loading<StudentRecordComposite>) {
        swipeRefreshLayout.isRefreshing = true
        resource.data?.let { setData(it) }
    }

    fun onError(resource: Resource.Error<StudentRecordComposite>) {
        swipeRefreshLayout.isRefreshing = false
        resource.data?.let { setData(it) }
    }

    fun onSuccess(resource: Resource.Success<StudentRecordComposite>) {
        swipeRefreshLayout.isRefreshing = false
        resource.data?.let { setData(it) }
    }

    private fun setData(recordComposite: StudentRecordComposite) {
        // When enrollment is null, the subtitle is left unchanged rather than cleared.
        recordComposite.enrollment?.let {
            if (isAttendance) {
                // For example, an attendancePercent of 92.6 is rounded to "93", so with 25 of 27
                // days present the format receives "93", "25" and "27".
                setSubTitle(
                    getString(
                        R.string.percent_subtitle_format,
                        Math.round(it.attendancePercent).toString(),
                        it.attendanceDaysPresent.toString(),
                        it.attendanceDaysMarked.toString(),
                    )
                )
            } else {
                setSubTitle(
                    getString(
                        R.string.percent_subtitle_format,
                        Math.round(it.assignmentPercent).toString(),
                        it.assignmentDaysCompleted.toString(),
                        it.assignmentDaysMarked.toString(),
                    )
                )
            }
        }

        recordComposite.run {
            // Null absences count as an empty list, which shows the empty-state indicator and
            // hides the header.
            absences ?: emptyList()
        }.let {
            // Recomputed on every update, so the dialog reflects the latest list and not an older
            // one.
            hasUnexecusedAbsences = it.any { it.absenceCode == AbsenceCodeType.UNEXCUSED }
            attendanceAdapter.setData(it)
            emptyStateIndicator.isVisible = it.isEmpty()
            headerGroup.isGone = it.isEmpty()
        }
    }

    private fun setupRecycler() {
        attendanceRecyclerView.layoutManager = LinearLayoutManager(context)
        attendanceRecyclerView.adapter = attendanceAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_additional_info) {
            val title = if (isAttendance) R.string.attendance_requirement_title else R.string.assignment_requirement_title
            // The threshold argument is already a whole-percent string, so a passed 0.75 appears
            // here as "75".
            val requirement = StringBuilder(getString(
                if (isAttendance) R.string.attendance_requirement
                else R.string.assignment_requirement,
                threshold
            ))
            if (hasUnexecusedAbsences) {
                requirement.append(" " + getString(R.string.attendance_requirement_unexcused_absences))
            }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(requirement)
                .setPositiveButton(R.string.close) { _, _ ->
                }
                .show()
            // Returning true consumes the click; any other item goes to the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
