/*
 * Supplies the two pages of the building chooser, mapping position 0 to the recommended list and
 * position 1 to the search page, with a localized tab title for each.
 */
package org.valnoria.sni.seminary.ux.registration.buildings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.valnoria.sni.R

class BuildingSelectionPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Must match the number of position constants; getItem and getPageTitle throw for any other
     * position.
     */
    override fun getCount() = 2

    /**
     * Builds a new fragment on each call; the pager reuses the one it already holds for a
     * position.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        POSITION_RECOMMENDED_BUILDINGS -> RecommendedSeminaryBuildingsFragment()
        POSITION_SEARCH_BUILDINGS -> SearchBuildingsFragment()
        else -> throw IllegalStateException("Unsupported position: $position")
    }

    override fun getPageTitle(position: Int) = when (position) {
        POSITION_RECOMMENDED_BUILDINGS -> context.getString(R.string.recommended)
        POSITION_SEARCH_BUILDINGS -> context.getString(R.string.search)
        else -> throw IllegalStateException("Unsupported position: $position")
    }

    companion object {
        const val POSITION_RECOMMENDED_BUILDINGS = 0
        const val POSITION_SEARCH_BUILDINGS = 1
    }
}
