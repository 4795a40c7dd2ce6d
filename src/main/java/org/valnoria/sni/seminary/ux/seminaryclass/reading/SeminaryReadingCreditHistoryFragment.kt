/*
 * Shows a student's reading credit history: a summary title with credits earned against a fixed
 * target, a list of past enrollments, and swipe-to-refresh. After onCreateView inflates the
 * binding, onViewCreated wires the adapter, the refresh gesture and the observers, in that order.
 * Each observer collects a view model flow or channel only while the view is at least STARTED. The
 * past-reading list feeds both the summary and the adapter. The loading, error and event streams
 * drive the spinner, a snackbar, and either calendar navigation or a dialog.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.util.navigateSafely
import org.valnoria.sni.databinding.SeminaryReadingCreditHistoryFragmentBinding
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo

@AndroidEntryPoint
class SeminaryReadingCreditHistoryFragment : Hilt_SeminaryReadingCreditHistoryFragment() {

    /**
     * Stays null until setupRecyclerView runs, so loadBookDetails silently drops lists that arrive
     * before then.
     */
    private var pastAdapter: ReadingBookAdapter? = null
    internal val viewModel: SeminaryReadingCreditHistoryViewModel by viewModels()
    /**
     * Looked up on the host activity on every access, so it is null when the fragment is detached
     * or the activity has no such view.
     */
    private val dropArrow: ImageView? get() = activity?.findViewById(R.id.dropArrow)
    internal val toolbarContent: ToolbarExpand? get() = activity?.findViewById(R.id.toolbarContent)

    companion object {
        // Fixed denominator in the summary title; with 3 credits earned, the title is formatted
        // from the values 3 and 4.
        const val CREDIT_NEEDED = 4
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SeminaryReadingCreditHistoryFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These views belong to the activity's shared toolbar, so this fragment adjusts them each
        // time its view is created.
        dropArrow?.visibility = View.GONE
        toolbarContent?.removeTopView()
        setSubTitle("")

        binding.viewModel = viewModel
        // Uses the view lifecycle rather than the fragment's, so bound expressions stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter must exist before the observers start, or the first past-reading list would
        // be lost.
        setupRecyclerView()
        setupSwipeRefreshLayout()
        setupViewModelObservers()
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.seminary_primary,
            R.color.seminary_primary_dark
        )

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is turned off later by the loading flow or by onError, not here.
            viewModel.forceRefresh()
        }
    }

    private fun setupRecyclerView() {
        pastAdapter = ReadingBookAdapter(viewModel)

        binding.pastReadingRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.pastReadingRecyclerView.adapter = pastAdapter
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(viewLifecycleOwner)

        val pastReadingFlow = viewModel.pastReadingFlow
        // repeatOnLifecycle cancels collection below STARTED and restarts it on return.
        // collectLatest cancels unfinished work when a newer value arrives.
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pastReadingFlow.collectLatest {
                    loadReadingStats(it)
                    loadBookDetails(it)
                }
            }
        }

        val currentReadingFlow = viewModel.currentReadingFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentReadingFlow.collectLatest {
                    // The listener is reset on every emission but ignores the emitted value. It
                    // reads the field only at click time, so a click does nothing while the field
                    // is null.
                    binding.currentTerm.setOnClickListener {
                        viewModel.currentEnrollmentReadingProgressInfoField.get()?.let<EnrollmentReadingProgressInfo, Unit> { navigateToCalendar(it) }
                    }
                }
            }
        }

        val loadingFlow = viewModel.isLoadingFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collectLatest {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        val hasErrorFlow = viewModel.hasErrorFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasErrorFlow.collectLatest {
                    // A null value means there is no error to show.
                    it?.let { onError(it) }
                }
            }
        }

        val eventChannel = viewModel.eventChannel
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loop takes each event from the channel once. Events received here are not
                // replayed to a later collector.
                for (event in eventChannel) {
                    when (event) {
                        is SeminaryReadingCreditHistoryViewModel.Event.LoadReadingBookFlow -> {
                            toolbarContent?.collapse()
                            // Terms marked as unsupported get an explanatory dialog instead of the
                            // calendar.
                            if (event.book.termSupported) {
                                navigateToCalendar(event.book)
                            } else {
                                showNotSupported()
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun onError(hasError: String) {
        // Stops the spinner directly, so it does not keep spinning after a failed refresh even if
        // no loading update follows.
        binding.swipeRefreshLayout.isRefreshing = false
        Snackbar.make(binding.currentTerm, hasError, Snackbar.LENGTH_LONG).show()
    }

    internal fun showNotSupported() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.credit_awarded_details)
            .setPositiveButton(R.string.close) { _, _ -> }
            .show()
    }

    internal fun navigateToCalendar(book: EnrollmentReadingProgressInfo) {
        // Only the enrollment id and the current-term flag are passed to the calendar destination.
        findNavController().navigateSafely(SeminaryReadingCreditHistoryFragmentDirections.actionToReadingCalendar(book.enrollmentId, book.isCurrent))
    }

    internal fun loadBookDetails(books: List<EnrollmentReadingProgressInfo>) {
        pastAdapter?.submitList(books)
    }

    internal fun loadReadingStats(readingStats: List<EnrollmentReadingProgressInfo>) {
        // Credits are totalled by the helper over the same list that fills the adapter, so the
        // summary and the list always come from the same emission.
        binding.summaryProgress.setTitle(getString(R.string.summary_reading_progress, ReadingsHelper.getTotalCredits(readingStats), CREDIT_NEEDED))
    }
}
