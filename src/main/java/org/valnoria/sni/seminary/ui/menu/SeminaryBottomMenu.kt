/*
 * Builds a bottom navigation bar with one tab per BottomNavItem and passes tab selections on to a
 * BottomMenuContainer. Call setupBottomBarMenu first. It stores the bar and container, adds the
 * tabs, initialises the bar, registers this object as the listener and reselects the remembered
 * tab.
 */
package org.valnoria.sni.seminary.ui.menu

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem

import org.valnoria.sni.R

class SeminaryBottomMenu : BottomNavigationBar.OnTabSelectedListener {
    interface BottomMenuContainer {
        fun moveToPosition(selection: BottomNavItem)
    }

    enum class BottomNavItem(val iconId: Int, val titleId: Int) {
        CLASSES(R.drawable.ic_lds_notebook_24dp, R.string.classes),
        GRADUATION(R.drawable.ic_lds_graduation_24dp, R.string.graduation),
        PROFILE(R.drawable.ic_lds_account_profile_24dp, R.string.profile)
    }

    /**
     * Assigned only by setupBottomBarMenu, so a selection before setup throws.
     */
    lateinit var container: BottomMenuContainer

    private var bottomNavigationBar: BottomNavigationBar? = null
    /**
     * Tabs follow enum declaration order, so a tab's position equals its constant's ordinal, e.g.
     * PROFILE is 2.
     */
    private val items: List<BottomNavigationItem> = BottomNavItem.values()
        .map { BottomNavigationItem(it.iconId, it.titleId) }
    /**
     * Survives repeated setup calls, so a rebuilt bar returns to the last selected tab.
     */
    private var currentItem: BottomNavItem = BottomNavItem.CLASSES

    fun setupBottomBarMenu(container: BottomMenuContainer, bottomNavigationBar: BottomNavigationBar?) {
        this.bottomNavigationBar = bottomNavigationBar
        this.container = container

        bottomNavigationBar?.apply {
            items.forEach { addItem(it) }
            initialise()
        }
        bottomNavigationBar?.setTabSelectedListener(this)
        bottomNavigationBar?.selectTab(currentItem.ordinal)
    }

    /**
     * Falls back to 0 when no bar was supplied.
     */
    fun currentTabPosition() = bottomNavigationBar?.currentSelectedPosition ?: 0

    fun setTabPosition(position: Int) {
        bottomNavigationBar?.selectTab(position)
    }

    override fun onTabReselected(position: Int) { }
    override fun onTabUnselected(position: Int) { }
    override fun onTabSelected(position: Int) {
        // A position outside 0..2 throws here before the container is told.
        val selection = BottomNavItem.values()[position]
        container.moveToPosition(selection)
        currentItem = selection
    }
}
