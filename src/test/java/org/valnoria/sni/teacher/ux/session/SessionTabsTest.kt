/*
 * Covers the assignments and readings tabs of the session pager. openTab moves the pager to a page
 * and returns that page's fragment, whose own view and token manager the test then uses. Tests
 * click in the fragment's rows and poll the backend through backendGet until the stored marks
 * match. The last test first chooses a reading on a separate screen through pickForResult.
 */
package org.valnoria.sni.teacher.ux.session

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.teacher.allViews
import org.valnoria.sni.teacher.backendGet
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.openClass
import org.valnoria.sni.teacher.pickForResult
import org.valnoria.sni.teacher.tapText
import org.valnoria.sni.teacher.ui.widget.TeacherSessionLineItem
import org.valnoria.sni.teacher.ux.session.assignment.SessionAssignmentFragment
import org.valnoria.sni.teacher.views

/** The assignments and readings tabs of tina.teacher's class 301 (stubs/backend/data.json). */
@RunWith(RobolectricTestRunner::class)
class SessionTabsTest {
    private val driver = AppDriver()

    private inline fun <reified T : Fragment> openTab(index: Int): T {
        // Sets the pager's page directly: index 1 is assignments and index 2 is readings.
        driver.views<ViewPager>().single { it.id == R.id.sessionViewPager }.currentItem = index
        driver.idle()
        // Looks only among the child fragments of the activity's top-level fragments; single()
        // fails unless exactly one matches T.
        return (driver.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().single()
    }

    /**
     * Turns a reply's marks array into a list of its objects.
     */
    private fun JSONObject.marks() = getJSONArray("marks").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    @Test
    fun assignmentsTabShowsTheLatestAssignmentAndATapMarksItCompleteAtTheBackend() {
        driver.openClass()
        val tab = openTab<SessionAssignmentFragment>(1)
        // A function rather than a value, so that each check finds the row as it is now.
        fun riley() = allViews(tab.requireView()).filterIsInstance<TeacherSessionLineItem>()
            .first { it.findViewById<TextView>(R.id.titleTextView).text == "Riley Rivera" }
        fun backendMark() = backendGet(tab.siAppTokenManager, "api/v1/day/301/9502?isAssignment=true").marks()
            .first { it.getLong("classEnrollId") == 802L }.getString("mark")
        // The assignments tab opens on the latest assignment, dated 08 December 2026.
        assertTrue(driver.waitFor { tab.requireView().findViewById<TextView>(R.id.sessionDate).text == "08 DECEMBER 2026" })
        assertEquals("NA", backendMark())
        riley().findViewById<View>(R.id.actionIconView).performClick()
        // One tap moves Riley from NA to COMP at the backend and to COMPLETE in the row.
        assertTrue(driver.waitFor { backendMark() == "COMP" && riley().markType == SessionMarkType.COMPLETE })
    }

    @Test
    fun readingsTabOpensOnTheClasssFirstReadingOnly() {
        driver.openClass()
        val tab = openTab<SessionReadingsFragment>(2)
        fun shown() = tab.requireView().findViewById<TextView>(R.id.readingAssignmentTextView).text.toString()
        // Only Matthew 1 is expected, the class's first reading.
        assertTrue(shown(), driver.waitFor { shown() == "Matthew 1" })
    }

    @Test
    fun readingsTabShowsAPickedReadingsMarksAndATapMarksAStudentsReadingAtTheBackend() {
        driver.openClass()
        val tab = openTab<SessionReadingsFragment>(2)
        // The tab must hold exactly one RecyclerView, and its adapter is cast to ReadingAdapter.
        fun rows() = allViews(tab.requireView()).filterIsInstance<RecyclerView>().single().adapter as ReadingAdapter
        // Maps enrollment id to completed. For Matthew 2, before any tap, this is {802=false,
        // 801=true}.
        fun completed() = rows().items.associate { it.classEnrollId to it.completed }
        tab.requireView().findViewById<View>(R.id.readingAssignmentContainer).performClick()
        driver.pickForResult {
            // The picker lists readings with numbers, such as "1. Matthew 1", while the tap
            // matches a plain "Matthew 2".
            assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("1. Matthew 1", "4. Matthew 4")) })
            tapText("Matthew 2")
        }
        assertTrue(driver.waitFor { tab.requireView().findViewById<TextView>(R.id.readingAssignmentTextView).text == "Matthew 2" })
        assertTrue(completed().toString(), driver.waitFor { completed() == mapOf(802L to false, 801L to true) })

        allViews(tab.requireView()).filter { it.id == R.id.checkboxImageView }[0].performClick() // Riley's row (sorted by last name)
        // Marks for reading 3012, keyed by enrollmentId; day replies name the same id
        // classEnrollId.
        fun backendMarks() = backendGet(tab.siAppTokenManager, "api/v1/class/301/readings/3012/marks").marks()
            .associate { it.getLong("enrollmentId") to it.getBoolean("complete") }
        // Sam had already read it, so after Riley's tap both are true at the backend.
        assertTrue(driver.waitFor { backendMarks() == mapOf(801L to true, 802L to true) && completed()[802L] == true })
    }
}
