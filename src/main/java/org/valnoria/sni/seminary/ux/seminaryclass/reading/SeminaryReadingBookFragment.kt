/*
 * Drives the seminary reading book screen: it inflates a data-bound layout, gives the view model
 * to the binding, and turns the view model's flows and events into UI. Error modes become a retry
 * snackbar, and loading state drives the swipe-refresh spinner. Channel events navigate to other
 * screens, open the scriptures through glUtil, set the action bar title and progress bar, or show
 * a term info dialog. Swipe-to-refresh, the snackbar's Retry action and the Refresh event all end
 * in viewModel.forceRefresh(), and the fragment's only mutable UI state is the errorSnackbar
 * reference.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.model.ErrorMode
import org.valnoria.sni.core.util.GLUtil
import org.valnoria.sni.core.util.navigateSafely
import org.valnoria.sni.databinding.SeminaryReadingBookFragmentBinding
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo

@AndroidEntryPoint
class SeminaryReadingBookFragment : Hilt_SeminaryReadingBookFragment() {

    @Inject
    lateinit var glUtil: GLUtil

    /**
     * Assigned in onCreateView, so any code that reads it must run after that point or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SeminaryReadingBookFragmentBinding
    internal val viewModel: SeminaryReadingBookViewModel by viewModels()

    /**
     * Holds the error snackbar that is showing, so a later DISABLED error mode or onDestroyView
     * can dismiss it.
     */
    private var errorSnackbar: Snackbar? = null

    init {
        // Without this flag the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected, so the term info menu item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.seminary_reading_book_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The snackbar is attached to binding.root, so it is dismissed before the view hierarchy
        // is torn down.
        dismissErrorSnackbar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is set here; observers start last, after the swipe
        // layout and binding are configured.
        updateActivityToolbarViews()
        // The title stays empty until an UpdateTitleBar event reaches loadReadingStats.
        setSubTitle("")
        setupBindings()
        setupSwipeRefreshLayout()
        setupViewModelObservers()
    }

    private fun updateActivityToolbarViews() {
        activity?.let {
            // Both lookups are by id on the host activity; if a view is absent, findViewById gives
            // null and the safe call skips it.
            it.findViewById<View>(R.id.dropArrow)?.visibility = View.GONE
            it.findViewById<ToolbarExpand>(R.id.toolbarContent)?.apply {
                removeTopView()
            }
        }
    }

    private fun setupBindings() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        // Only starts a refresh; the spinner is turned off by the isLoadingFlow collector.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.forceRefresh() }
    }

    private fun setupViewModelObservers() {
        // Each collector below uses repeatOnLifecycle(STARTED), so it starts whenever the view
        // reaches STARTED, is cancelled when it falls below, and restarts on the next start.
        val group = LifecycleGroup(viewLifecycleOwner)

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer error mode arrives, so
                // only the latest mode is applied.
                viewModel.errorModeFlow.collectLatest {
                    this@SeminaryReadingBookFragment.showErrorModeSnackbar(it)
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoadingFlow.collectLatest {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.readingProgressInfoFlow.collectLatest {

                }
            }
        }

        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is received once; when collection is cancelled below STARTED,
                // unreceived events stay in the channel until the loop restarts.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is SeminaryReadingBookViewModel.Event.SetGoal -> {
                            findNavController().navigateSafely(SeminaryReadingBookFragmentDirections.actionReadingBookToReadingGoal())
                        }
                        is SeminaryReadingBookViewModel.Event.ViewReadingHistory -> {
                            findNavController().navigateSafely(SeminaryReadingBookFragmentDirections.actionToReadingCredit(true))
                        }
                        is SeminaryReadingBookViewModel.Event.OpenScriptures -> {
                            openScriptures()
                        }
                        is SeminaryReadingBookViewModel.Event.AdvanceBadge -> {
                            // The badge name and day count from the event become navigation
                            // arguments for the next screen.
                            findNavController().navigateSafely(SeminaryReadingBookFragmentDirections.actionToWellDone(event.badgeName, event.daysRead))
                        }
                        is SeminaryReadingBookViewModel.Event.Refresh -> {
                            // Routes the event back into the same refresh path as a swipe.
                            viewModel.forceRefresh()
                        }
                        is SeminaryReadingBookViewModel.Event.UpdateTitleBar -> {
                            loadReadingStats(event.info)
                        }
                        is SeminaryReadingBookViewModel.Event.ShowTermInfo -> {
                            createTermInfoDialog(event.progressInfo)
                        }
                    }
                }
            }
        }
    }

    private fun setTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    private fun setSubTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = title
    }

    internal fun showErrorModeSnackbar(errorMode: ErrorMode) {
        when (errorMode) {
            // Other error modes leave any current snackbar as it is.
            ErrorMode.DISABLED -> dismissErrorSnackbar()
            ErrorMode.NO_NETWORK -> showErrorSnackbar(R.string.network_error, onRetryClicked = View.OnClickListener { viewModel.forceRefresh() })
            ErrorMode.GENERIC_ERROR -> showErrorSnackbar(R.string.general_error, onRetryClicked = View.OnClickListener { viewModel.forceRefresh() })
            else -> {}
        }
    }

    private fun dismissErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * Defaults to LENGTH_INDEFINITE, so the snackbar stays until it is dismissed, replaced by a
     * new one, or its action is tapped; the Retry action is added only when a listener is given.
     */
    private fun showErrorSnackbar(message: Int, duration: Int = Snackbar.LENGTH_INDEFINITE, onRetryClicked: View.OnClickListener? = null) {
        errorSnackbar = Snackbar.make(binding.root, message, duration).apply {
            if (onRetryClicked != null) {
                setAction(R.string.retry, onRetryClicked)
            }
        }
        errorSnackbar?.show()
    }

    internal fun openScriptures() {
        // Opening the scriptures is left entirely to GLUtil; the fragment only forwards the
        // OpenScriptures event.
        glUtil.launchGospelLibrary()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_additional_info) {
            // The view model answers with a ShowTermInfo event, which the channel loop turns into
            // createTermInfoDialog.
            viewModel.onShowTermInfoClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    internal fun createTermInfoDialog(progressInfo: EnrollmentReadingProgressInfo) {

        // Each value fills one placeholder of the term_info string in order: title, date range,
        // readings per day, days read, days passed, percent, days passed again, total days.
        val termTitle = getString(ReadingsHelper.getTermCompletionStatus(progressInfo))
        val termDateRange = getString(R.string.term_reading_info_date, progressInfo.termName, progressInfo.yearName)
        val readingsPerDay = ReadingsHelper.getReadingsPerDaysPassedPercent(progressInfo)
        val readingsRead = ReadingsHelper.getDaysComplete(progressInfo)
        val readingsPassed = ReadingsHelper.getDaysPassedSinceStart(progressInfo)
        val readingPercent = ReadingsHelper.getDaysPassedPercent(progressInfo)
        // Same value as readingsPassed; it is passed a second time because term_info takes it at
        // its fifth and seventh positions.
        val readingPassed = ReadingsHelper.getDaysPassedSinceStart(progressInfo)
        val totalDays = ReadingsHelper.getTotalDays(progressInfo)

        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.term_reading_info)
            .setMessage(HtmlCompat.fromHtml(getString(R.string.term_info, termTitle, termDateRange, readingsPerDay, readingsRead, readingsPassed, readingPercent, readingPassed, totalDays), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(R.string.close) { _, _ -> }
            .show()
    }

    fun Double.format(digits: Int) = "%.${digits}f".format(this)

    internal fun loadReadingStats(info: EnrollmentReadingProgressInfo?) {
        // A null info clears the title but leaves the progress bar at its last value.
        if (info == null) {
            setTitle("")
        } else {
            val readingsPerDay = ReadingsHelper.getReadingsPerDaysPassedPercent(info)
            // Counts the entries in completedDates directly; for example, 12 completed dates fill
            // the second title placeholder with 12.
            val readingsRead = info.completedDates.size
            val daysPassed = ReadingsHelper.getDaysPassedSinceStart(info)

            setTitle(getString(R.string.summary_reading_stats_title, readingsPerDay, readingsRead, daysPassed))

            // Progress comes from BadgeHelper as a percentage toward the next badge, so it is set
            // apart from the title values.
            binding.mainProgressBar.progress = BadgeHelper.getPercentToNextBadge(info)
        }
    }
}
