/*
 * Shows a course enrollment's attendance records in a pull-to-refresh list, reading the enrollment
 * id from the fragment arguments and handing it to CourseAttendanceViewModel. The view model's
 * attendanceList Resource drives the refresh spinner, the adapter contents, the empty-state and
 * header visibility and an error Snackbar. Its enrollmentData sets the toolbar subtitle and the
 * requirement percentage shown by the options-menu info dialog. onActivityCreated builds the list
 * before registering observers, because loadData does nothing while no adapter exists.
 */
package org.valnoria.sni.institute.ux.courses.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.ExternalIntents
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentCourseAttendanceBinding
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import timber.log.Timber

@AndroidEntryPoint
class CourseAttendanceFragment : Hilt_CourseAttendanceFragment() {

    object BundleOptions {
        /**
         * Read through BundleOptions.run { bundle.enrollmentId }; a bundle without this key yields
         * 0L.
         */
        var Bundle.enrollmentId by BundleExtra.Long(defaultValue = 0L)
    }

    /**
     * Stays null until setupRecyclerView runs; loadData and onLoading skip their adapter updates
     * while it is null.
     */
    private var attendanceAdapter: CourseAttendanceAdapter? = null

    private val viewModel: CourseAttendanceViewModel by viewModels()

    /**
     * Looked up in the host activity on each access, so it is null when the fragment is detached
     * or the activity has no such view.
     */
    private val toolbarContent: ToolbarExpand? get() = activity?.findViewById(R.id.toolbarContent)

    private val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val emptyStateIndicator: View get() = binding.emptyStateIndicator
    private val headerTextView: TextView get() = binding.headerTextView
    private val headerDividerView: View get() = binding.headerDividerView
    private val attendanceRecyclerView: RecyclerView get() = binding.attendanceRecyclerView
    /**
     * Holds whole-number percentage text such as "75" from enrollmentData; while it is still
     * empty, the info menu item shows no dialog.
     */
    private var attendanceRequirement = ""

    @Inject
    lateinit var externalIntents: ExternalIntents

    @Inject
    lateinit var instituteIntents: InstituteIntents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentCourseAttendanceBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbarContent?.removeTopView()
        // The adapter is created before the observers below are registered, so resources delivered
        // to onSuccess or onError always find an adapter to fill.
        setupRecyclerView()
        setTitle(R.string.attendance_title)
        setupViewModelObsertvers()
        // Runs only when arguments exist; a missing enrollmentId key passes 0L.
        arguments?.let { viewModel.setEnrollmentId(BundleOptions.run { it.enrollmentId }) }
    }

    private fun setupViewModelObsertvers() {
        viewModel.attendanceList.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource) {
                    is Resource.Success -> onSuccess(resource)
                    is Resource.Loading -> onLoading(resource)
                    is Resource.Error -> onError(resource)
                }
            } else {
                // A null value is only logged; the spinner and list keep their current state.
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        }
        viewModel.enrollmentData.observe(viewLifecycleOwner) { enrollment ->
            enrollment?.run {
                // recognitionThreshold is a fraction: 0.75 becomes 75.0, rounds to 75 and is
                // stored as "75".
                attendanceRequirement = (recognitionThreshold * 100).roundToInt().toString()
                // attendancePercent 0.8249 becomes 82.49 and rounds to 82, which is formatted with
                // the present and total day counts.
                setSubTitle(getString(R.string.percent_subtitle_format, (attendancePercent * 100).roundToInt().toString(), presentDays.toString(), totalDays.toString()))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        // The spinner started here is cleared only when onSuccess or onError receives the next
        // result.
        swipeRefreshLayout.setOnRefreshListener { viewModel.forceRefresh() }
    }

    private fun onSuccess(resource: Resource.Success<List<Attendance>>) {
        swipeRefreshLayout.isRefreshing = false
        loadData(resource.data)
    }

    private fun onLoading(resource: Resource.Loading<List<Attendance>>) {
        swipeRefreshLayout.isRefreshing = true
        // Cached rows delivered while loading replace the adapter data, but the empty state and
        // header visibility stay as they were until loadData runs.
        resource.data?.let {
            attendanceAdapter?.data = it
        }
    }

    private fun onError(resource: Resource.Error<List<Attendance>>) {
        swipeRefreshLayout.isRefreshing = false
        loadData(resource.data)
        // A messageId of 0 carries no specific message, so the generic unknown_error string is
        // shown instead; any cached rows were already loaded above.
        Snackbar.make(binding.mainView, resource.messageId.takeIf { id -> id != 0 } ?: R.string.unknown_error, Snackbar.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_additional_info -> {
                if (attendanceRequirement.isNotEmpty()) {
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.attendance_requirement_title)
                            .setMessage(getString(R.string.attendance_requirement, attendanceRequirement))
                            .setPositiveButton(R.string.close) { _, _ -> }
                            .show()
                    }
                }
                // The item counts as handled even when no dialog is shown because no requirement
                // has arrived yet.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun loadData(data: List<Attendance>?) {
        attendanceAdapter?.let { attendanceAdapter ->
            data?.let { attendanceAdapter.data = it }
            // With null data the adapter keeps its previous rows, and visibility is recomputed
            // from itemCount in both cases: zero items shows the empty indicator and hides the
            // header and divider.
            emptyStateIndicator.visibility = if (attendanceAdapter.itemCount == 0) View.VISIBLE else View.GONE
            headerTextView.visibility = if (attendanceAdapter.itemCount > 0) View.VISIBLE else View.GONE
            headerDividerView.visibility = if (attendanceAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun setupRecyclerView() {
        attendanceAdapter = CourseAttendanceAdapter().apply {
            // The clicked value is passed unchanged to showCourseAttendanceDetails.
            onClickListener = {
                instituteIntents.showCourseAttendanceDetails(requireContext(), it)
            }
        }

        contextOrError { context ->
            attendanceRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = attendanceAdapter ?: error("context was null creating adapter")
                addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                    // If the drawable lookup returns null, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(context, R.drawable.divider_onyx_20)?.let { setDrawable(it) }
                })
            }
        }
    }
}
