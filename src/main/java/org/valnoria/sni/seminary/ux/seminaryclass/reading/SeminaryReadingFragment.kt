/*
 * Shows a book's reading progress: it inflates a tab and view pager layout and asks the
 * activity-scoped view model to load class info for the nav-arg book and the active student read
 * once from preferences. Two view model flows then feed the screen: stats go to the title and
 * subtitle, and book trails go to LocationsSelector. Picking a trail entry either goes back or
 * reloads class info for another book. Toolbar and trail views belong to the host activity and are
 * looked up on each access.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.ui.locations.LocationsSelector
import org.valnoria.sni.databinding.FragmentSeminaryReadingBinding

@AndroidEntryPoint
class SeminaryReadingFragment : Hilt_SeminaryReadingFragment() {

    /**
     * Scoped to the host activity, so the same instance is shared with that activity's other
     * fragments and outlives this fragment's view.
     */
    val viewModel by activityViewModels<SeminaryReadingViewModel>()
    private val safeArgs: SeminaryReadingFragmentArgs by navArgs()

    @Inject
    lateinit var locationsSelector: LocationsSelector

    @Inject
    lateinit var seminaryPrefs: SeminaryPreferencesDataSource

    /**
     * Each getter calls findViewById on the activity every time and yields null while the fragment
     * is detached or the view is absent.
     */
    private val toolbarContent: ToolbarExpand?
        get() = activity?.findViewById(R.id.toolbarContent)
    private val mainToolbar: Toolbar?
        get() = activity?.findViewById(R.id.mainToolbar)
    internal val navigationTrail: RecyclerView?
        get() = activity?.findViewById(R.id.navigationTrail)
    internal val dropArrow: ImageView?
        get() = activity?.findViewById(R.id.dropArrow)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSeminaryReadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load the class info for the active student once its id is read from preferences
        viewLifecycleOwner.lifecycleScope.launch { viewModel.setClassInfo(seminaryPrefs.activeStudentIdFlow.first(), safeArgs.bookId) }

        setupViewModelObservers()
        setupLocationsSelector()
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.tabs.setupWithViewPager(binding.viewpager)
        // The adapter is built once from the nav-arg ids; choosing another book in the trail
        // reloads view model state but does not replace this adapter.
        binding.viewpager.adapter = ReadingViewPagerAdapter(
            childFragmentManager,
            requireContext(),
            safeArgs.studentId,
            safeArgs.bookId,
        )
    }

    private fun setupLocationsSelector() {
        // The toolbar is collapsed first. The view model's "view all books" entry is matched by
        // equality and navigates back. Any other entry renames the book and reloads class info for
        // its id.
        locationsSelector.locationItemClickListener = { bookNavDto ->
            toolbarContent?.collapse()
            if (bookNavDto == viewModel.viewAllBooksTrail) {
                activity?.onBackPressed()
            } else {
                viewModel.selectedBookName(bookNavDto.title)
                viewLifecycleOwner.lifecycleScope.launch { viewModel.setClassInfo(seminaryPrefs.activeStudentIdFlow.first(), bookNavDto.id) }
            }
        }
        locationsSelector.locationListLoaded = {
        }
        // Expanding places the main toolbar as the expanded view's top view; collapsing removes it
        // again.
        locationsSelector.toggleToolbarListener = { expanded ->
            if (expanded) {
                toolbarContent?.setTopView(mainToolbar)
            } else {
                toolbarContent?.removeTopView()
            }
        }
    }

    private fun setupViewModelObservers() {
        // Both collectors use repeatOnLifecycle(STARTED), so collection stops when the view drops
        // below STARTED and restarts from the flow when it returns.
        val group = LifecycleGroup(viewLifecycleOwner)

        val readingBookStatsFlow = viewModel.readingBookStatsFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                readingBookStatsFlow.collectLatest {
                    setTitle(it.name)
                    // The percent is treated as a fraction. For example, 0.456 becomes 45.6 and
                    // rounds to "46", and it is formatted with the completed and readings counts,
                    // such as "12" and "30".
                    setSubTitle(
                        getString(
                            R.string.percent_subtitle_format,
                            (it.percent * 100).roundToInt().toString(),
                            it.completed.toString(),
                            it.readings.toString(),
                        )
                    )
                }
            }
        }

        val booksTrailsFlow = viewModel.booksTrailsFlow
        group.lifecycleOwner.lifecycleScope.launch {
            group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                booksTrailsFlow.collectLatest {
                    // The activity check skips updates while detached. The !! operators still
                    // throw if the attached activity lacks the trail or arrow views.
                    if (activity != null) {
                        locationsSelector.showLocations(
                            it,
                            navigationTrail!!,
                            dropArrow!!,
                            binding.mainView
                        )
                    }
                }
            }
        }
    }
}
