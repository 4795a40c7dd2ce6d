/*
 * Shows the incomplete assignment records for one enrollment in a list, with a header, an
 * empty-state view, pull-to-refresh and an info dialog about the assignment requirement.
 * onActivityCreated sets the title, attaches the adapter, registers both observers and then passes
 * the enrollment id from the arguments to the view model. The assignmentList LiveData drives the
 * refresh spinner, the adapter contents and the visibilities through onSuccess, onLoading and
 * onError. The enrollmentData LiveData fills the subtitle and the requirement text that the
 * options menu reads.
 */
package org.valnoria.sni.institute.ux.courses.assignments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.databinding.FragmentIncompleteAssignmentsBinding
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import timber.log.Timber

@AndroidEntryPoint
class IncompleteAssignmentsFragment : Hilt_IncompleteAssignmentsFragment() {

    object BundleOptions {
        /**
         * A Bundle extension property; it reads back 0L when the key was never written.
         */
        var Bundle.enrollmentId: Long by BundleExtra.Long(defaultValue = 0L)
    }

    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
    private val mainView: ConstraintLayout
        get() = binding.mainView
    private val emptyStateIndicator: EmptyStateIndicator
        get() = binding.emptyStateIndicator
    private val viewModel by viewModels<IncompleteAssignmentsViewModel>()
    private val headerTextView: TextView
        get() = binding.headerTextView
    private val headerDividerView: View
        get() = binding.headerDividerView
    private val assignmentRecyclerView: RecyclerView
        get() = binding.assignmentRecyclerView
    private val adapter by lazy { IncompleteAssignmentsAdapter() }

    /**
     * Stays empty until enrollmentData emits; while it is empty the info menu item shows nothing
     * but still consumes the click.
     */
    private var assignmentRequirement: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Every view getter above reads binding, so none of them may be used before this
        // assignment.
        _binding = FragmentIncompleteAssignmentsBinding.inflate(inflater)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarContent?.removeTopView()

        setTitle(R.string.independent_study_assignments)
        setupRecyclerView()

        setupViewModelObservers()

        // With no arguments, no id is set on the view model.
        with(BundleOptions) {
            arguments?.let {
                // Arguments that lack the key still reach the view model, as 0L.
                viewModel.setEnrollmentId(it.enrollmentId)
            }
        }
    }

    private fun setupViewModelObservers() {
        viewModel.assignmentList.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource) {
                    is Resource.Success -> onSuccess(resource)
                    is Resource.Loading -> onLoading(resource)
                    is Resource.Error -> onError(resource)
                }
            } else {
                // A null emission only logs and leaves the spinner and the list unchanged.
                Timber.i("Cannot post null value to a non-null LiveData")
            }
        }

        // This observer is tied to the view's lifecycle.
        viewModel.enrollmentData.observe(viewLifecycleOwner) { enrollment ->
            if (enrollment != null) {
                // Worked example: a threshold of 0.75 gives Math.round(75.0) = 75, stored as "75".
                assignmentRequirement = Math.round(enrollment.recognitionThreshold * 100).toString()

                // With assignmentPercent 0.4, 2 completed and 5 total, the format receives "40",
                // "2" and "5".
                setSubTitle(getString(R.string.percent_subtitle_format,
                        Math.round(enrollment.assignmentPercent * 100).toString(),
                        enrollment.completedAssignments.toString(),
                        enrollment.totalAssignments.toString()))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)
        swipeRefreshLayout.setOnRefreshListener {
            // The reload reaches the screen through the assignmentList observer, which also clears
            // the spinner.
            viewModel.forceRefresh()
        }
    }

    private fun onSuccess(resource: Resource.Success<List<Attendance>>) {
        swipeRefreshLayout.isRefreshing = false
        loadData(resource.data)
    }

    private fun onLoading(resource: Resource.Loading<List<Attendance>>) {
        swipeRefreshLayout.isRefreshing = true
        // Loading may carry data that is already known; it is shown without recomputing the
        // empty-state and header visibility.
        resource.data?.let {
            adapter.submitList(it)
        }
    }

    private fun onError(resource: Resource.Error<List<Attendance>>) {
        swipeRefreshLayout.isRefreshing = false
        // An error can still carry data, so the list and visibilities are refreshed before the
        // message is shown.
        loadData(resource.data)
        // A message id of 0 means no specific message was provided
        val messageId = resource.messageId.takeIf { it != 0 }
        // A messageId of 0 becomes null and falls back to R.string.unknown_error.
        Snackbar.make(mainView, messageId ?: R.string.unknown_error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A null list keeps the current items, and visibility is recomputed from the new list, or from
     * whatever the adapter holds when none is given.
     */
    private fun loadData(resource: List<Attendance>?) {
        adapter.apply {
            resource?.let {
                submitList(it)
                // This forces a full rebind after submitList, even for items the adapter would
                // treat as unchanged.
                notifyDataSetChanged()
            }

            // When resource is null and the adapter holds 3 items, count is 3, so the header and
            // divider show and the empty state hides.
            val count = resource?.size ?: itemCount
            emptyStateIndicator.visibility = if (count == 0) View.VISIBLE else View.GONE
            headerTextView.visibility = if (count > 0) View.VISIBLE else View.GONE
            headerDividerView.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_additional_info -> {
                // The dialog needs the percentage derived from enrollmentData, so it is skipped
                // until that has arrived.
                if (assignmentRequirement.isNotEmpty()) {
                    MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.assignment_requirement_title)
                            .setMessage(getString(R.string.independent_study_assignment_requirement, assignmentRequirement))
                            .setPositiveButton(R.string.close) { _, _ -> }
                            .show()
                }
                // Returns true whether or not the dialog was shown, so the event is always marked
                // handled.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {
        // The layout manager and adapter are set only inside this callback, using the context it
        // supplies.
        contextOrError { context ->
            assignmentRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualified reference is needed because inside apply, a plain adapter would
                // resolve to the RecyclerView's own property.
                adapter = this@IncompleteAssignmentsFragment.adapter
            }
        }
    }
}
