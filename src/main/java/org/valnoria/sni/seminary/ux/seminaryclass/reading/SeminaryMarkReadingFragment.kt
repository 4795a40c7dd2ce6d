/*
 * Shows a student's reading assignments for one book in a pull-to-refresh list, with an option to
 * show only unfinished ones. All data comes from a view model shared with the activity. Its
 * assignment, loading, empty and error flows are collected while the view is at least STARTED. Its
 * event channel is read only while RESUMED. Tapping a row's mark action goes to the view model,
 * which sends back an event that opens the mark-reading dialog through navigation, and any scroll
 * state change collapses the activity's expanding toolbar.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.util.navigateSafely
import org.valnoria.sni.databinding.CourseReadingFragmentBinding
import org.valnoria.sni.seminary.datasource.database.reading.Assignment

@AndroidEntryPoint
class SeminaryMarkReadingFragment : Hilt_SeminaryMarkReadingFragment() {

    companion object {
        /**
         * Builds the same argument bundle that navArgs reads back, so a fragment made here and one
         * reached by navigation both see the showUnreadOnly flag.
         */
        fun newInstance(showUnreadOnly: Boolean, studentId: Long, bookId: Long) =
            SeminaryMarkReadingFragment().apply {
                arguments = SeminaryMarkReadingFragmentArgs(showUnreadOnly, studentId, bookId).toBundle()
            }
    }

    /**
     * Scoped to the hosting activity, so its flows, channel and selected book outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    internal val viewModel: SeminaryReadingViewModel by activityViewModels()
    private val safeArgs: SeminaryMarkReadingFragmentArgs by navArgs()
    /**
     * Lazy, so one adapter is built per fragment instance and reused if the view is recreated; row
     * clicks go straight to the view model.
     */
    private val readingAdapter: CourseReadingAdapter by lazy {
        CourseReadingAdapter().apply {
            markReadingClickListener = { assignment -> viewModel.markReadingClicked(assignment) }
        }
    }
    /**
     * Looked up from the activity on every access; it is null when detached or when the activity
     * has no such view, and the safe calls then do nothing.
     */
    private val toolbarContent: ToolbarExpand? get() = activity?.findViewById(R.id.toolbarContent)
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: CourseReadingFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseReadingFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs after onViewCreated, so the list and adapter are already attached when the first values
     * arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.assignmentFlow.collectLatest { assignments ->
                    // Update view with the latest reading
                    binding.emptyStateIndicator.isVisible = false
                    // Hides the empty indicator on every new list; the isEmpty collector below may
                    // show it again, and whichever flow emits last decides.
                    loadData(assignments)
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collectLatest { isRefreshing ->
                    binding.swipeRefreshLayout.isRefreshing = isRefreshing
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isEmpty.collectLatest { isEmpty ->
                    binding.emptyStateIndicator.isVisible = isEmpty
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null message means no error, so nothing is shown for it.
                viewModel.errorLoading.collectLatest { message ->
                    message ?: return@collectLatest

                    Snackbar.make(binding.mainView, message, Snackbar.LENGTH_LONG).show()
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Receiving stops whenever the view drops below RESUMED and starts again on the
                // next resume, so events are taken only while the screen is in front.
                for (event in viewModel.eventChannel) {
                    // Events other than these two are still taken from the channel and then
                    // dropped.
                    when (event) {
                        is SeminaryReadingViewModel.Event.MarkReadingClicked -> showMarkReadingProgressDialog(event.assignment.id, event.assignment.studentId, event.assignment.complete)
                        is SeminaryReadingViewModel.Event.ShowNoNetworkError -> showNetworkError()
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        // The spinner is started by the gesture but only cleared through the isLoading flow.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.forceRefresh()
        }
    }

    private fun setupRecyclerView() {
        binding.readingRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = readingAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires on every state change, including the return to idle, not just the
                    // start of a drag.
                    toolbarContent?.collapse()
                }
            })
        }
    }

    internal fun loadData(assignments: List<Assignment>?) {
        assignments?.let {
            // With showUnreadOnly true and three assignments of which one is complete, two rows
            // are submitted; a null list leaves the adapter as it was.
            val list = if (safeArgs.showUnreadOnly) assignments.filter { !it.complete } else assignments
            readingAdapter.submitList(list)
            readingAdapter.notifyDataSetChanged()
        }

        if (safeArgs.showUnreadOnly) {
            // Only the indicator's text changes here; it becomes visible only when isEmpty emits
            // true.
            if (!assignments.isNullOrEmpty()) {
                binding.emptyStateIndicator.apply {
                    icon = LdsDrawableUtil.getDrawable(requireContext(), R.drawable.ic_checkmark_done)
                    title = getString(R.string.reading_complete)
                    // Fills the subtitle with the selected book's value at this moment.
                    subtitle = getString(R.string.reading_complete_desc, viewModel.selectedBook.value)
                }
            }
        }
    }

    internal fun showMarkReadingProgressDialog(readingId: Long, studentId: Long, complete: Boolean) {
        // Collapses the toolbar before the dialog opens.
        toolbarContent?.collapse()
        findNavController().navigateSafely(SeminaryReadingFragmentDirections.actionAssignmentToSeminaryMarkReadingDialogFragment(readingId, studentId, complete))
    }

    internal fun showNetworkError() {
        // Anchored to the root view, while load errors use mainView; Retry asks the view model to
        // report the network error again.
        Snackbar.make(binding.root, R.string.you_are_offile, Snackbar.LENGTH_LONG)
            .setAction(R.string.retry) { viewModel.showNetworkError() }
            .show()
    }

}
