/*
 * Shows the readings of one enrollment as a pull-to-refresh list, with a subtitle of completion
 * stats and a dialog for marking a reading. The enrollment id comes from the arguments bundle and
 * goes to the view model in onActivityCreated. Four view model flows (list, loading, error, stats)
 * drive the views while the view lifecycle is at least STARTED. Tapping a reading opens
 * MarkReadingDialogFragment, whose result only produces a snackbar on failure. The stats flow also
 * fills readingRequirement, which the info menu item needs before it shows anything.
 */
package org.valnoria.sni.institute.ux.courses.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.widget.EmptyStateIndicator
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.databinding.CourseReadingFragmentBinding
import org.valnoria.sni.institute.datasource.database.reading.Reading

@AndroidEntryPoint
class CourseReadingFragment : Hilt_CourseReadingFragment() {

    object BundleOptions {
        /**
         * A bundle without this key reads as 0L, and that value is still passed to
         * setEnrollmentId; only a null arguments bundle skips the call.
         */
        var Bundle.enrollmentId: Long by BundleExtra.Long(defaultValue = 0L)
    }

    /**
     * Stays empty until the first stats value arrives; while empty, the info menu item shows
     * nothing but still consumes the click.
     */
    private var readingRequirement: String = ""

    private val viewModel: CourseReadingViewModel by viewModels()

    private val readingRecyclerView: RecyclerView get() = binding.readingRecyclerView
    internal val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout
    private val mainView: ConstraintLayout get() = binding.mainView
    private val emptyStateIndicator: EmptyStateIndicator get() = binding.emptyStateIndicator

    /**
     * Built once per fragment instance, so its data outlives a destroyed view and is reattached by
     * setupRecyclerView when the view is recreated.
     */
    private val readingAdapter by lazy {
        CourseReadingAdapter().apply {
            // Hands the dialog both the reading's id and its current completion flag.
            markReadingClickListener = { reading ->
                showMarkReadingProgressDialog(reading.id, reading.complete)
            }
        }
    }

    // Looked up on access, since the activity is not attached while the fragment is constructed
    private val toolbarContent get() = activity?.findViewById<ToolbarExpand>(R.id.toolbarContent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = CourseReadingFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the additional info item never
        // appears.
        setHasOptionsMenu(true)
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Safe call, since the activity may not contain a ToolbarExpand with this id.
        toolbarContent?.removeTopView()

        setupViewModelObservers()

        with(BundleOptions) {
            arguments?.let { viewModel.setEnrollmentId(it.enrollmentId) }
        }
        (fragmentManager?.findFragmentByTag("MarkReadingDialogFragment") as? MarkReadingDialogFragment)?.onCompleteListener =
            { showMarkReadingSnackBar(it) }
    }

    private fun setupViewModelObservers() {
        // Every collector uses the view lifecycle's scope, so each is cancelled when the view is
        // destroyed and restarts each time the view reaches STARTED again.
        val group = LifecycleGroup(viewLifecycleOwner)

        val readingData = viewModel.readingData
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                readingData.collectLatest { onSuccess(it) }
            }
        }

        val loadingFlow = viewModel.isLoadingFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collectLatest { swipeRefreshLayout.isRefreshing = it }
            }
        }

        val onErrorFlow = viewModel.onErrorFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onErrorFlow.collectLatest { onError(it) }
            }
        }

        val readingStats = viewModel.readingStats
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // For example, threshold 0.75 gives "75", and completedPercent 0.333 with 1 of 3
                // done gives the arguments "33", "1", "3".
                readingStats.collectLatest { stats ->
                    readingRequirement = Math.round(stats.threshold * 100).toString()
                    setSubTitle(getString(
                        R.string.percent_subtitle_format,
                        Math.round(stats.completedPercent * 100).toString(),
                        stats.completedCount.toString(),
                        stats.readingCount.toString()
                    ))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        setTitle(R.string.readings)

        swipeRefreshLayout.setColorSchemeResources(R.color.primary, R.color.primary_dark)

        // The spinner is not cleared here; it follows isLoadingFlow.
        swipeRefreshLayout.setOnRefreshListener { viewModel.forceRefresh() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_additional_info -> {
                if (readingRequirement.isNotEmpty()) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.reading_requirement_title)
                        .setMessage(getString(R.string.reading_requirement, readingRequirement))
                        .setPositiveButton(R.string.close) { _, _ -> }
                        .show()
                }
                // Returns true even when readingRequirement is empty and no dialog is shown.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {
        readingRecyclerView.layoutManager = LinearLayoutManager(activity)
        readingRecyclerView.adapter = readingAdapter
    }

    internal fun onSuccess(resource: List<Reading>?) {
        loadData(resource)
    }

    internal fun onError(error: String?) {
        error?.let { Snackbar.make(mainView, it, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * A null or empty list leaves the adapter's previous rows in place. For example, a first load
     * of 3 readings followed by an empty result still shows 3 rows with the indicator hidden. The
     * indicator shows only while the adapter holds no data at all.
     */
    private fun loadData(data: List<Reading>?) {
        data
            ?.takeIf { it.isNotEmpty() }
            ?.let { readingAdapter.data = it }

        emptyStateIndicator.visibility =
            if (readingAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    @Suppress("DEPRECATION")
    internal fun showMarkReadingProgressDialog(readingId: Long, complete: Boolean) {
        (fragmentManager ?: return).also { fragManager ->
            MarkReadingDialogFragment.newInstance(readingId, complete).apply {
                onCompleteListener = { showMarkReadingSnackBar(it) }
            }.show(fragManager, "MarkReadingDialogFragment")
        }
    }

    private fun showMarkReadingSnackBar(success: Boolean) {
        // A successful mark shows no message here.
        if (!success) {
            Snackbar.make(mainView, R.string.mark_reading_error, Snackbar.LENGTH_LONG).show()
        }
    }
}
