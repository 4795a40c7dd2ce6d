/*
 * Shows a parent the reading progress of the student chosen in seminary preferences, filling the
 * bound layout from the view model's flows. Once the view is created, collectors read the student
 * list, error messages, loading state and enrollment progress while the view is at least STARTED.
 * A channel loop turns view model events into navigation, data reloads or a term info dialog.
 * Swipe to refresh and the options menu item only call into the view model, and their results come
 * back through those same flows and events. ReadingsHelper turns each progress record into the
 * percentages, ratios and counts shown in the labels, the title and the dialog.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import coil.load
import coil.transform.CircleCropTransformation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.GLUtil
import org.valnoria.sni.core.util.navigateSafely
import org.valnoria.sni.databinding.ParentReadingBookFragmentBinding
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo

@AndroidEntryPoint
class ParentReadingBookFragment :  Hilt_ParentReadingBookFragment() {
    /**
     * Filled by Hilt; the token manager, remote config and preferences are used when matching the
     * active student and loading the profile picture.
     */
    @Inject
    lateinit var glUtil: GLUtil
    @Inject
    lateinit var siAppTokenManager: SIAppTokenManager
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    private val viewModel: ParentReadingBookViewModel by viewModels()

    /**
     * Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
     * fragment.
     */
    init {
        setHasOptionsMenu(true)
    }

    /**
     * Looked up in the host activity on every access, so it is null when the fragment is detached
     * or the activity layout has no such view; callers use safe calls.
     */
    private val dropArrow: ImageView?
        get() = activity?.findViewById(R.id.dropArrow)
    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)
    /**
     * Only valid while the view binding exists, between onCreateView and the destruction of the
     * view.
     */
    private val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ParentReadingBookFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the drop arrow
        dropArrow?.visibility = View.GONE
        // Resets parts of the activity toolbar by removing its top view and blanking the subtitle;
        // the title is set later by loadReadingStats.
        toolbarContent?.removeTopView()
        setSubTitle("")

        // setup viewModel
        binding.viewModel = this.viewModel
        // Any LiveData used by the layout's binding expressions then follows the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // setup swipe refresh
        setupSwipeRefreshLayout()

        // setup view model observers
        setupViewModelObservers()
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.seminary_primary, R.color.seminary_primary_dark)
        // A pull only asks the view model to reload; the spinner is turned off by the
        // isLoadingFlow collector or by onError.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.forceRefresh() }
    }

    private fun setupViewModelObservers() {
        val liveGroup = LifecycleGroup(viewLifecycleOwner)
        // Observing student name and image information
        liveGroup.lifecycleOwner.lifecycleScope.launch {
            liveGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the previous block when a new list arrives, including a
                // pending wait for the active student id; if no student matches that id, student
                // is null, so the image URL is null and the name text is cleared.
                viewModel.studentFlow.collectLatest { students ->
                    val student = students
                        .firstOrNull { it.studentId == seminaryPrefs.activeStudentIdFlow.first() }

                    // The image is only requested when the token manager returns a header, whose
                    // first and second parts become the header name and value; with a null header
                    // the view keeps what it showed before.
                    siAppTokenManager.getImpersonatableHeader(SIApp.SEMINARY)?.let { header ->
                        // add auth header to the image request
                        binding.profileImageView.load(student?.getImageUrl(remoteConfig)) {
                            addHeader(header.first, header.second)
                            transformations(CircleCropTransformation())
                        }
                    }

                    binding.profileNameView.text = student?.displayNameFull()
                }
            }
        }
        // Observing showing error messages for issues in view model
        liveGroup.lifecycleOwner.lifecycleScope.launch {
            liveGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value means there is no error, so nothing is shown.
                viewModel.hasErrorFlow.collectLatest { error ->
                    if (error != null) onError(error)
                }
            }
        }
        // Observing isLoading to know when to stop the swipeRefreshLayout
        liveGroup.lifecycleOwner.lifecycleScope.launch {
            liveGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoadingFlow.collectLatest {
                    // Mirrors the view model's loading state onto the spinner, so a reload started
                    // from the view model also shows it.
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        // Update the data presented in the view
        updateData()

        // Receive view model events
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The loop runs until the channel is closed; launchWhenStarted pauses it while the
            // view is below STARTED, and events are not received until it resumes.
            for (event in viewModel.eventChannel) {
                when (event) {
                    is ParentReadingBookViewModel.Event.ViewReadingHistory -> {
                        // The reading credit action is built with its boolean argument set to
                        // true.
                        findNavController().navigateSafely(ParentReadingBookFragmentDirections.actionToReadingCredit(true))
                    }
                    is ParentReadingBookViewModel.Event.Refresh -> {
                        // Runs updateData again on a Refresh event.
                        updateData()
                    }
                    is ParentReadingBookViewModel.Event.ShowTermInfo -> {
                        // The dialog uses the progress snapshot carried by the event, not the
                        // latest value of the flow.
                        createTermInfoDialog(event.progressInfo)
                    }
                }
            }
        }
    }

    private fun updateData() {
        val liveGroup = LifecycleGroup(viewLifecycleOwner)
        liveGroup.lifecycleOwner.lifecycleScope.launch {
            liveGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted record fills four labels and the title. Example: with 12 days
                // complete, 15 days passed and 90 total days, the current ratio is formatted from
                // 12 and 15 and the term ratio from 12 and 90.
                viewModel.enrollmentReadingProgressInfoFlow.collectLatest {
                    binding.currentPercent.text = getString(R.string.percent_format, ReadingsHelper.getReadingsPerDaysPassedPercent(it).toString())
                    binding.currentRatio.text = getString(R.string.ratio_format, ReadingsHelper.getDaysComplete(it), ReadingsHelper.getDaysPassedSinceStart(it))
                    binding.termPercent.text = getString(R.string.percent_format, ReadingsHelper.getTotalProgressPercent(it).toString())
                    binding.termRatio.text = getString(R.string.ratio_format, ReadingsHelper.getDaysComplete(it), ReadingsHelper.getTotalDays(it))
                    loadReadingStats(it)
                }
            }
        }
    }

    fun onError(hasError: String) {
        // Clearing the spinner here means an error also ends a pull to refresh.
        swipeRefreshLayout.isRefreshing = false
        // The profile image view only serves as the anchor the snackbar uses to find a parent.
        Snackbar.make(binding.profileImageView, hasError, Snackbar.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_additional_info) {
            // Returning true consumes the click; the dialog appears only once the view model
            // answers with a ShowTermInfo event.
            viewModel.onShowTermInfoClicked()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun createTermInfoDialog(progressInfo: EnrollmentReadingProgressInfo) {
        // getTermCompletionStatus returns a string resource id, which is resolved here.
        val completionStatus = getString(ReadingsHelper.getTermCompletionStatus(progressInfo))
        val termDisplay = getString(R.string.term_reading_info_date, progressInfo.termName, progressInfo.yearName)
        val percentAhead = ReadingsHelper.getReadingsPerDaysPassedPercent(progressInfo)
        val readingCount = ReadingsHelper.getDaysComplete(progressInfo)
        val daysSinceTerm = ReadingsHelper.getDaysPassedSinceStart(progressInfo)
        val behindPercent = ReadingsHelper.getDaysPassedPercent(progressInfo)
        val daysSinceStartBehind = ReadingsHelper.getDaysPassedSinceStart(progressInfo)
        val totalDays = ReadingsHelper.getTotalDays(progressInfo)

        // The eight values fill the placeholders of R.string.term_info in the order given, with
        // the days since start passed twice; the result is parsed as legacy HTML, so markup in
        // that string is rendered.
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.term_reading_info)
            .setMessage(
                HtmlCompat.fromHtml(
                    getString(R.string.term_info, completionStatus, termDisplay, percentAhead, readingCount, daysSinceTerm, behindPercent, daysSinceStartBehind, totalDays),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    null
                )
            )
            .setPositiveButton(R.string.close) { _, _ -> }
            .show()
    }

    /**
     * Uses the default locale; for example, 3.14159.format(2) gives "3.14".
     */
    fun Double.format(digits: Int) = "%.${digits}f".format(this)

    /**
     * With no progress the title is blanked; otherwise it combines the readings per days passed
     * percentage, the count of completed dates and the days passed since start.
     */
    fun loadReadingStats(progressInfo: EnrollmentReadingProgressInfo?) {
        if (progressInfo == null) {
            setTitle("")
            return
        }

        setTitle(getString(R.string.summary_reading_stats_title
            , ReadingsHelper.getReadingsPerDaysPassedPercent(progressInfo)
            , progressInfo.completedDates.size
            , ReadingsHelper.getDaysPassedSinceStart(progressInfo)
        ))
    }
}
