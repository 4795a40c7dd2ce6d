/*
 * Shows a news screen with an events tab and an information tab in a ViewPager, and keeps a
 * program selector in the host activity's toolbar in step with the activity-scoped view model.
 * Once the activity exists, the fragment wires the tabs, the pager adapter, the floating create
 * button and the view model observers. Programs loaded by the view model go to the selector. The
 * selector's callbacks write the chosen program id back through saveProgramId. The create button
 * appears only while programs are available and the first page is showing.
 */
package org.valnoria.sni.institute.ux.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.valnoria.mobile.network.Resource
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.locations.LocationsSelector
import org.valnoria.sni.databinding.FragmentInstituteNewsBinding
import org.valnoria.sni.institute.InstituteIntents

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {

    /**
     * Casts the inherited binding, so it is usable only after onCreateView has assigned _binding.
     */
    private val newsBinding: FragmentInstituteNewsBinding get() = binding as FragmentInstituteNewsBinding
    private val tabs: TabLayout get() = newsBinding.tabs
    private val eventsViewPager: ViewPager get() = newsBinding.eventsViewPager
    /**
     * These views belong to the host activity and are looked up again on every access, so they are
     * null whenever the fragment is detached or the layout lacks them.
     */
    private val btnNewCommand: FloatingActionButton? get() = activity?.findViewById(R.id.btnNewCommand)
    private val toolbarContent: ToolbarExpand? get() = activity?.findViewById(R.id.toolbarContent)
    /**
     * Unlike the nullable lookups, these two use !!, so they require an attached activity whose
     * layout contains the view.
     */
    private val navigationTrail: RecyclerView get() = activity?.findViewById<RecyclerView>(R.id.navigationTrail)!!
    private val dropArrow: ImageView get() = activity?.findViewById<ImageView>(R.id.dropArrow)!!
    private val mainView: ConstraintLayout get() = newsBinding.mainView
    private val mainToolbar: Toolbar? get() = activity?.findViewById(R.id.mainToolbar)

    @Inject
    lateinit var instituteIntents: InstituteIntents

    @Inject
    lateinit var locationsSelector: LocationsSelector

    /**
     * Scoped to the activity, so other fragments in the same activity share the program id and
     * program list.
     */
    private val newsViewModel: NewsViewModel by activityViewModels()
    /**
     * Set only once locationListLoaded knows whether any programs exist; the page listener reads
     * it so a swipe back to page 0 cannot show the button early.
     */
    private var btnNewCanBeVisible = false

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    /**
     * Reads the stored event id again on every access and blocks the calling thread until the
     * preference flow emits its first value.
     */
    private val selectedEventId get() = runBlocking { prefs.selectedEventIdFlow.first() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentInstituteNewsBinding.inflate(inflater)

        return newsBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tabs.setupWithViewPager(eventsViewPager)

        eventsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // For example, with programs available, moving to page 1 hides the button and
                // returning to page 0 shows it again.
                btnNewCommand?.visibility = if (btnNewCanBeVisible && 0 == position) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // childFragmentManager nests the page fragments inside this fragment.
        eventsViewPager.adapter = EventsPagerAdapter(childFragmentManager)
        setTitle("")
        toolbarContent?.setStickyView(null)
        toolbarContent?.setShadowOffsetView(tabs)

        // Stays hidden until locationListLoaded decides.
        btnNewCommand?.visibility = View.GONE
        btnNewCommand?.setOnClickListener {
            context?.let { instituteIntents.showEventCreate(it) }
        }

        setupViewModelObsertvers()

        // Pushes the stored id into the view model at startup, before the selector has reported
        // its loaded list.
        saveProgramId(selectedEventId)
    }

    private fun setupViewModelObsertvers() {
        // Only a Success with non-null data reaches the selector; other states are ignored.
        newsViewModel.programs.observe(viewLifecycleOwner) { locations ->
            if (activity != null && locations is Resource.Success) {
                locations.data?.let {
                    locationsSelector.showLocations(it, navigationTrail, dropArrow, mainView)
                }
            }
        }

        locationsSelector.locationItemClickListener = { location ->
            toolbarContent?.collapse()
            saveProgramId(location.id)
        }

        locationsSelector.locationListLoaded = { locations ->
            if (!newsViewModel.areProgramsAvailable()) {
                btnNewCanBeVisible = false
                btnNewCommand?.visibility = if (btnNewCanBeVisible && eventsViewPager.currentItem == 0) View.VISIBLE else View.GONE
                // With no programs, the view model is put into its empty state and the button
                // stays hidden.
                newsViewModel.forceEmptyState()
            } else {
                btnNewCanBeVisible = true
                btnNewCommand?.visibility = if (btnNewCanBeVisible && eventsViewPager.currentItem == 0) View.VISIBLE else View.GONE

                // Keep the stored event only if it is still among the loaded programs
                if (selectedEventId == 0L || locations.map { it.id }.contains(selectedEventId)) {
                    saveProgramId(selectedEventId)
                } else {
                    // For example, a stored id of 42 with loaded ids 7 and 9 resets the selection
                    // to 0, while a stored 0 is kept as it is.
                    saveProgramId(0)
                }
            }
        }

        locationsSelector.toggleToolbarListener = { show ->
            if (show) {
                // The selector decides when the main toolbar is attached to or removed from the
                // expanding toolbar's top slot.
                toolbarContent?.setTopView(mainToolbar)
            } else {
                toolbarContent?.removeTopView()
            }
        }

        newsViewModel.programTitle.observe(viewLifecycleOwner) { title ->
            if (title != null) {
                setSubTitle(title)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Reattaches the main toolbar on every start, since the selector may have removed it while
        // the screen was away.
        mainToolbar?.let {
            toolbarContent?.setTopView(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the create screen opened by the button.
        newsViewModel.softReload()
    }

    /**
     * Position 0 maps to the events page and any other position to the information page; getCount
     * limits the pager to these two.
     */
    private inner class EventsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return if (0 == position) {
                EventsFragment()
            } else {
                InformationFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (0 == position) {
                getString(R.string.events)
            } else {
                getString(R.string.information)
            }
        }

        override fun getCount(): Int = 2
    }

    /**
     * Runs in the fragment's lifecycleScope, so the update is cancelled if the fragment is
     * destroyed first; callers ignore the returned Job.
     */
    private fun saveProgramId(programId: Long): Job = lifecycleScope.launch {
        newsViewModel.setProgramId(programId)
    }
}
