/*
 * Shows a two-tab session screen for a navigation id taken from the fragment arguments. It shows
 * the navigation trail, observes a title for that id, and binds a ViewPager of attendance and
 * reading pages to a TabLayout. The trail and toolbar views belong to the host activity and are
 * looked up each time they are read. The binding is inflated in onCreateView, and all setup that
 * uses it runs in onActivityCreated.
 */
package org.valnoria.sni.institute.ux.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.eugeniomarletti.extras.bundle.BundleExtra
import me.eugeniomarletti.extras.bundle.base.String
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.navigation.NavigationTrail
import org.valnoria.sni.core.util.lazyArg
import org.valnoria.sni.databinding.FragmentSessionBinding

@AndroidEntryPoint
class InstituteSessionFragment : Hilt_InstituteSessionFragment() {

    companion object {
        const val DEFAULT_NAV_ID = "-1"
    }

    @Inject lateinit var navigationTrail: NavigationTrail

    private val navigationId: String by lazyArg(BundleOptions, DEFAULT_NAV_ID) { it.navigationId }

    private val sessionViewModel: InstituteSessionViewModel by viewModels()

    /**
     * The non-null assertion throws if there is no activity or its layout lacks these views; the
     * lookup repeats on every access.
     */
    private val navigationTrailView: RecyclerView get() = activity?.findViewById<RecyclerView>(R.id.navigationTrail)!!
    private val dropArrow: ImageView get() = activity?.findViewById<ImageView>(R.id.dropArrow)!!

    private val sessionViewPager: ViewPager get() = binding.sessionViewPager
    private val tabs: TabLayout get() = binding.tabs
    private val toolbarContent get() = activity?.findViewById<ToolbarExpand>(R.id.toolbarContent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigns the base class's binding field, which the sessionViewPager and tabs getters read
        // through binding.
        _binding = FragmentSessionBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModelObservers()

        // Passes "cls" with the navigation id; the trail views come from the activity, so this
        // needs its layout to be in place.
        navigationTrail.showTrail(navigationTrailView, dropArrow, "cls", navigationId)
        // childFragmentManager nests the pages under this fragment; setupWithViewPager then labels
        // the tabs from getPageTitle.
        sessionViewPager.adapter = SessionPagerAdapter(childFragmentManager)
        tabs.setupWithViewPager(sessionViewPager)

        toolbarContent?.setStickyView(tabs)
    }

    private fun setupViewModelObservers() {
        // viewLifecycleOwner stops observation when the view is destroyed; each emitted title goes
        // to setTitle.
        sessionViewModel.findTitle(navigationId).observe(viewLifecycleOwner, {
            setTitle(it)
        })
    }

    // Fragment arguments; a missing navigation id falls back to DEFAULT_NAV_ID
    object BundleOptions {
        var Bundle.navigationId by BundleExtra.String(defaultValue = DEFAULT_NAV_ID)
    }

    private inner class SessionPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Position 0 is attendance; any other position, which is only 1 given getCount, is
            // reading.
            return when (position) {
                0 -> InstituteSessionAttendanceFragment()
                else -> InstituteSessionReadingFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                0 -> getString(R.string.attendance)
                else -> getString(R.string.reading)
            }

        override fun getCount() = 2
    }
}
