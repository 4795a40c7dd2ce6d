/*
 * Drives a four-tab bottom navigation bar whose tabs follow BottomNavItem declaration order, so
 * tab position equals enum ordinal. setupBottomBarMenu must run first: it stores the bar, adds the
 * items, initialises the bar, registers this object as listener and selects the remembered tab.
 * Selecting a tab records it in currentItem and has FragmentUtil display the matching fragment
 * class within parentFragment. Before setup, currentTabPosition returns 0 and setTabPosition does
 * nothing.
 */
package org.valnoria.sni.institute.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import org.valnoria.sni.R
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.institute.ux.courses.CoursesFragment
import org.valnoria.sni.institute.ux.events.NewsFragment
import org.valnoria.sni.institute.ux.graduation.GraduationFragment
import org.valnoria.sni.institute.ux.information.InformationFragment

class InstituteBottomMenu(private val fragmentUtil: FragmentUtil,
                          private val parentFragment: Fragment) : BottomNavigationBar.OnTabSelectedListener {

    private var bottomNavigationBar: BottomNavigationBar? = null

    private val navItems by lazy { BottomNavItem.values() }

    /**
     * Starts at CLASSES, so a newly set up bar opens on position 0.
     */
    private var currentItem: BottomNavItem = BottomNavItem.CLASSES

    /**
     * Built in enum order, so list index, tab position and ordinal all coincide.
     */
    private val items: List<BottomNavigationItem> = navItems.map {
        BottomNavigationItem(it.iconId, it.titleId)
    }

    /**
     * Reordering entries moves tabs and changes which position opens which fragment.
     */
    private enum class BottomNavItem(@DrawableRes val iconId: Int, @StringRes val titleId: Int) {
        CLASSES(R.drawable.ic_lds_notebook_24dp, R.string.classes),
        EVENTS(R.drawable.ic_lds_event_24dp, R.string.news),
        GRADUATION(R.drawable.ic_lds_graduation_24dp, R.string.graduation),
        PROFILE(R.drawable.ic_lds_account_profile_24dp, R.string.profile)

    }

    fun setupBottomBarMenu(bottomNavigationBar: BottomNavigationBar?){
        this.bottomNavigationBar = bottomNavigationBar
        bottomNavigationBar?.apply {
            items.forEach { addItem(it) }
            // Items are added before initialise so the bar is built with all four tabs.
            initialise()
        }

        bottomNavigationBar?.setTabSelectedListener(this)
        // Selects the ordinal of the remembered tab, e.g. CLASSES gives 0.
        bottomNavigationBar?.selectTab(currentItem.ordinal)
    }

    fun currentTabPosition() = bottomNavigationBar?.currentSelectedPosition ?: 0

    fun setTabPosition(position: Int) {
        bottomNavigationBar?.selectTab(position)
    }

    override fun onTabReselected(position: Int) {
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onTabSelected(position: Int) {
        // Position indexes navItems directly, e.g. position 2 gives GRADUATION and shows
        // GraduationFragment.
        currentItem = navItems[position]

        when (currentItem) {
            BottomNavItem.CLASSES -> showFragment(parentFragment, CoursesFragment::class.java)
            BottomNavItem.GRADUATION -> showFragment(parentFragment, GraduationFragment::class.java)
            BottomNavItem.EVENTS -> showFragment(parentFragment, NewsFragment::class.java)
            BottomNavItem.PROFILE -> showFragment(parentFragment, InformationFragment::class.java)
        }

    }

    private fun showFragment(fragment: Fragment, fragmentClass: Class<*>) {
        fragmentUtil.displayFragment(fragment, fragmentClass)
    }

}
