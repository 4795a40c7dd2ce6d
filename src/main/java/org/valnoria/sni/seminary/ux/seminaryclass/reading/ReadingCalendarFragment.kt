/*
 * Shows an enrollment's reading progress as a calendar of completed dates, with a stats title and
 * swipe-to-refresh. While the view is started, the fragment collects the view model's loading,
 * progress and error streams and its event channel. The first non-null progress info sets up the
 * calendar and seeds a local CompletedDates set, and every emission after that only refreshes the
 * title. A tap toggles a date locally, reports the new state to the view model and redraws the
 * ranges. View model events then disable or re-enable that date and bring the local set in line
 * with the stored result.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.valnoria.mobile.date.CompletedDates
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.uikit.widget.calendar.MultiProgressCalendarView
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ReadingCalendarFragmentBinding
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo

@AndroidEntryPoint
class ReadingCalendarFragment: Hilt_ReadingCalendarFragment() {

    private val viewModel: ReadingCalendarViewModel by viewModels()

    // The calendar is set up once per view, from the first non-null progress info
    private var first = true
    /**
     * Local set of completed dates from which the calendar ranges are drawn. Taps and
     * CorrectReading events change it, and setupCalendarView clears and refills it.
     */
    private val completionDates = CompletedDates()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReadingCalendarFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.forceRefresh()
        }

        // The fragment can outlive its view, so each new view must set up the calendar again from
        // the next non-null info.
        first = true
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)
        // Each stream gets its own coroutine, so the channel loop below, which never returns on
        // its own, does not block the others. repeatOnLifecycle cancels collection below STARTED
        // and starts it again on return.
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoadingStateFlow.collectLatest {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.enrollmentReadingProgressInfoFlow.collectLatest {
                    // Setup runs once per view. first becomes false only after a non-null info, so null
                    // emissions before it still allow setup later. Stats below update on every
                    // emission, null included.
                    if (first && it != null) {
                        setupCalendarView(it)
                        first = false
                    }
                    loadReadingStats(it)
                }
            }
        }
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasErrorFlow.collectLatest {
                    if (it != null) {
                        onError(it)
                    }
                }
            }
        }
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loop suspends until the next event arrives and is cancelled with its
                // repeatOnLifecycle block.
                for (event in viewModel.eventChannel) {
                    when (event) {
                        is ReadingCalendarViewModel.Event.UpdatingReading -> {
                            // The completed flag decides the direction: true re-enables the date
                            // and false disables it.
                            if (event.completed) {
                                binding.progressCalendarView.removeDisableDate(event.date)
                            } else {
                                binding.progressCalendarView.addDisableDate(event.date)
                            }
                        }

                        is ReadingCalendarViewModel.Event.CorrectReading -> {
                            // Toggle only when the local state and the reported result differ. For
                            // example, if a tap marked a date done but readingCompleted is false,
                            // the toggle reverts it; toggling on a match would wrongly flip a
                            // correct state.
                            if (completionDates.isCompleted(event.date) != event.readingCompleted) {
                                completionDates.toggleDate(event.date)
                            }
                            // The date is re-enabled whatever the outcome, and the ranges are
                            // redrawn from the corrected set.
                            binding.progressCalendarView.removeDisableDate(event.date)
                            binding.progressCalendarView.completedRanges = completionDates.getDateRanges()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onError(hasError: String) {
        // Stops the refresh spinner before showing the message in a long snackbar anchored to the
        // calendar.
        binding.swipeRefreshLayout.isRefreshing = false
        Snackbar.make(binding.progressCalendarView, hasError, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Sets up the calendar from info: disabled unless info.isCurrent, taps routed to
     * onDateSelected, bounds set from the start and end dates, and the completion set rebuilt
     * before the ranges are drawn. Returns the calendar view.
     */
    @VisibleForTesting
    internal fun setupCalendarView(info: EnrollmentReadingProgressInfo): MultiProgressCalendarView {
        val calendarView = binding.progressCalendarView
        calendarView.disabled = !info.isCurrent
        calendarView.onDateSelected = { date: LocalDate ->
            onDateSelected(date)
        }
        calendarView.startDate = info.startDate
        calendarView.endDate = info.endDate
        completionDates.removeAll()
        // Starting from an empty set, each toggle marks a date, so a date listed twice would end
        // up unmarked.
        info.completedDates.forEach {
            completionDates.toggleDate(it.date)
        }
        calendarView.completedRanges = completionDates.getDateRanges()
        return calendarView
    }

    private fun onDateSelected(date: LocalDate) {
        // Toggling first lets isCompleted report the new state sent to the view model; tapping an
        // uncompleted date sends true.
        completionDates.toggleDate(date)
        viewModel.updateDateRead(completionDates.isCompleted(date), date)
        binding.progressCalendarView.completedRanges = completionDates.getDateRanges()
    }

    /**
     * A null info sets an empty title. Otherwise the title is formatted with the readings
     * percentage, the count of completed dates and the days passed since start, both computed
     * values coming from ReadingsHelper.
     */
    @VisibleForTesting
    internal fun loadReadingStats(info: EnrollmentReadingProgressInfo?) {
        if (info == null) {
            setTitle("")
        } else {
            val daysPassedSinceStart = ReadingsHelper.getDaysPassedSinceStart(info)
            val readingsPerDaysPassedPercent = ReadingsHelper.getReadingsPerDaysPassedPercent(info)
            setTitle(
                getString(
                    R.string.summary_reading_stats_title,
                    readingsPerDaysPassedPercent,
                    info.completedDates.size,
                    daysPassedSinceStart
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.additional_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The info item shows a dialog with the attendance requirement text formatted with 50, and its
     * close button only dismisses it. Any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_additional_info) {
            context?.let {
                MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.attendance_requirement_title)
                    .setMessage(getString(R.string.attendance_requirement, 50))
                    .setPositiveButton(R.string.close) { input, which -> }
                    .show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
