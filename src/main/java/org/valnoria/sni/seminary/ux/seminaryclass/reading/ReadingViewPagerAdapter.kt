/*
 * Supplies a two-tab pager in which both tabs show the mark-reading screen for the same student
 * and book. The tabs differ only in the first argument: true on the unread tab at position 0 and
 * false on the all tab. Titles are upper-cased in the device locale, and only the visible page is
 * resumed.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.Locale
import org.valnoria.sni.R

class ReadingViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    val studentId: Long,
    val bookId: Long,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private const val POSITION_UNREAD_ONLY = 0
        private const val POSITION_ALL = 1
    }

    /**
     * Any position other than 0 falls through to the all tab, so the count below must stay at 2.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == POSITION_UNREAD_ONLY) {
            SeminaryMarkReadingFragment.newInstance(true, studentId, bookId)
        } else {
            SeminaryMarkReadingFragment.newInstance(false, studentId, bookId)
        }
    }

    /**
     * Uses the same position test as getItem, so each title matches its page.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position == POSITION_UNREAD_ONLY) {
            context.getString(R.string.unread).uppercase(Locale.getDefault())
        } else {
            context.getString(R.string.all).uppercase(Locale.getDefault())
        }
    }

    override fun getCount(): Int = 2
}
