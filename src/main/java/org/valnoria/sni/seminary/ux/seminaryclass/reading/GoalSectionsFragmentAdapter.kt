/*
 * Supplies the two pages of a ViewPager2 goal screen, with the scripture goal first and the
 * personal goal second; getLabel gives each page's title at the same positions.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.valnoria.sni.R

class GoalSectionsFragmentAdapter(parentFragment: Fragment) :
    FragmentStateAdapter(parentFragment) {

    /**
     * The context is taken once when the adapter is built, and requireContext throws if the parent
     * fragment is not attached at that point.
     */
    private val context: Context = parentFragment.requireContext()

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ScriptureGoalFragment()
            1 -> PersonalGoalFragment()
            else -> error("Position ($position) is not valid")
        }
    }

    override fun getItemCount(): Int = 2

    fun getLabel(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.scripture_goal)
            1 -> context.getString(R.string.personal_goal)
            else -> error("Position ($position) is not valid")
        }
    }
}
