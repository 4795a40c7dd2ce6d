/*
 * Drives the seminary area in Robolectric as a student and as a parent, against the backend's
 * data. Each test signs in with openSeminary on its own AppDriver, then clicks rows, tabs and
 * buttons, and asserts which activity is in front and which texts it shows. The expected names,
 * percentages and dates come from the backend's data set, so these tests depend on that data as
 * well as on the app. The tab helper switches the student screen's bottom menu, and findList finds
 * an unnamed list to click in.
 */
package org.valnoria.sni.seminary.ux.student

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.core.ux.startup.StartupActivity
import org.valnoria.sni.seminary.ui.activity.SeminaryGeneralActivity
import org.valnoria.sni.seminary.ui.menu.SeminaryBottomMenu.BottomNavItem
import org.valnoria.sni.seminary.ux.graduation.GraduationDetailsActivity
import org.valnoria.sni.seminary.ux.parent.ParentActivity
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingActivity
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordDetailActivity

/** The seminary jobs of a student and a parent, from SeminaryStartupActivity as Welcome's Get Started opens it, on the backend's data. */
@RunWith(RobolectricTestRunner::class)
class SeminaryStudentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /**
     * Casts the front activity to SeminaryStudentActivity, so call it only while that screen is in
     * front. moveToPosition runs on the UI thread, and the 1000 ms idle gives the new tab time to
     * fill before the caller's checks.
     */
    private fun tab(item: BottomNavItem) {
        (driver.activity as SeminaryStudentActivity).let { a -> a.runOnUiThread { a.moveToPosition(item) } }
        driver.idle(1000)
    }

    @Test
    fun startupSendsAParentToTheFamilyList() {
        // The parent's sign-in takes a third argument besides user and password. It lands on
        // ParentActivity rather than the student screen, and both children are listed there.
        driver.openSeminary("pat.parent", "Parent#1", "246810")
        assertEquals(ParentActivity::class.java, driver.activity.javaClass)
        driver.shows("Sam Student", "Riley Rivera")
    }

    @Test
    fun aLaterLaunchOpensTheAreaOnceAndBackLeavesIt() {
        driver.openSeminary("sam.student", "Seminary#1")
        // Counts the screens visited so far, so that the comparison below sees only those that the
        // second launch opens.
        val before = driver.visited.size
        driver.launch() // the app's icon again: startup opens the seminary area, with its setup stored
        driver.follow(5000)
        // The relaunch must pass through exactly these three screens in this order. A repeated
        // SeminaryStudentActivity or a skipped startup step fails the list comparison.
        assertEquals(listOf(StartupActivity::class.java, SeminaryStartupActivity::class.java, SeminaryStudentActivity::class.java), driver.visited.drop(before))
        (driver.activity as SeminaryStudentActivity).onBackPressedDispatcher.onBackPressed()
        // Back on the student screen finishes it rather than returning to an earlier screen of the
        // area.
        assertTrue(driver.activity.isFinishing)
    }

    /**
     * Depth-first search that returns the first RecyclerView at or below v, taking children in
     * index order. It returns null when the tree holds none.
     */
    private fun findList(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    @Test
    fun parentMarksAnUnexcusedAbsenceExcused() {
        driver.openSeminary("pat.parent", "Parent#1", "246810")
        val list = driver.view<RecyclerView>(R.id.studentsRecyclerView)
        // Waits until three rows are laid out in the family list before one is clicked.
        assertTrue(driver.waitFor { list.childCount == 3 })
        rowShowing(list, "Riley")!!.performClick()
        driver.follow(3000)
        // A child picked from the family list opens SeminaryStudentActivity again, now with
        // Riley's figures, such as 92%.
        assertEquals(SeminaryStudentActivity::class.java, driver.activity.javaClass)
        driver.shows("Riley Rivera", "92%")
        // Waits for the attendance row to be shown, so that the click lands on a laid-out view.
        driver.waitFor { driver.activity.findViewById<View?>(R.id.attendanceLineItem)?.isShown == true }
        driver.view<View>(R.id.attendanceLineItem).performClick()
        driver.follow(3000)
        driver.shows("December 9, 2026", "Unexcused")
        // Searches the whole window for the row with the unexcused day and opens its record.
        rowShowing(driver.activity.window.decorView, "Unexcused")!!.performClick()
        driver.follow(3000)
        assertEquals(RecordDetailActivity::class.java, driver.activity.javaClass)
        driver.view<View>(R.id.markedExcusedButton).performClick()
        driver.shows(driver.activity.getString(R.string.parent_excused))
        // After the record is excused, the screen shows the parent-excused text and the excuse
        // button is no longer visible.
        assertTrue(driver.view<View>(R.id.markedExcusedButton).visibility != View.VISIBLE)
    }

    @Test
    fun studentSeesTheClassesTabFiguresFromTheBackend() {
        driver.openSeminary("sam.student", "Seminary#1")
        assertEquals(SeminaryStudentActivity::class.java, driver.activity.javaClass)
        // For sam.student, the classes tab's attendance figure, the teacher's name and the
        // seminary's name all come from the backend.
        driver.shows("92%", "Tina Taylor", "Riverside Seminary")
    }

    @Test
    fun profileAndGraduationTabsShowTheStudentsData() {
        driver.openSeminary("sam.student", "Seminary#1")
        // Tabs are picked by their position in BottomNavItem: index 2 shows the profile and index
        // 1 the graduation years. Reordering the enum changes which tab each call opens.
        tab(BottomNavItem.values()[2])
        driver.shows("Registered", "Paul Porter", "sam@mail.example")
        tab(BottomNavItem.values()[1])
        driver.shows("2026-2027")
        // The graduation tab's year list is found by type from the content root. The !! fails the
        // test if no RecyclerView is there.
        val years = driver.activity.findViewById<ViewGroup>(android.R.id.content).let { root -> findList(root) }!!
        // Opening the earlier year, 2025-2026, leads to its details, with attendance and
        // assignment figures for each term.
        rowShowing(years, "2025-2026")!!.performClick()
        driver.follow(3000)
        assertEquals(GraduationDetailsActivity::class.java, driver.activity.javaClass)
        driver.shows("Old Testament", "Term 1", "Attendance", "95%", "Assignments", "90%")
    }

    @Test
    fun studentOpensTheReadingBookAndMarksTodayRead() {
        driver.openSeminary("sam.student", "Seminary#1")
        driver.waitFor { driver.activity.findViewById<View?>(R.id.readingLineItem)?.isShown == true }
        driver.view<View>(R.id.readingLineItem).performClick()
        driver.follow(3000)
        assertEquals(SeminaryReadingActivity::class.java, driver.activity.javaClass)
        // sam's term (data.json) runs from 2026-08-17 to 2027-01-15: 152 days; the count so far includes today
        val daysSoFar = minOf(LocalDate.of(2026, 8, 17).until(LocalDate.now().plusDays(1), ChronoUnit.DAYS), 152)
        // The counter starts at 0 days read, and one press of I Read Today raises it to 1 out of
        // the same total.
        driver.shows("0 of $daysSoFar days", "Reading Credit History", "I Read Today")
        driver.clickable("I Read Today")!!.performClick()
        driver.shows("1 of $daysSoFar days")
    }

    @Test
    fun startupShowsTheEmptyStateWhenTheStudentHasNoSeminaryRecord() {
        driver.openSeminary("noel.nostudent", "Seminary#2")
        // noel.nostudent has no seminary record, so startup stays on its own screen. It shows the
        // error text with the progress bar hidden instead of moving on.
        driver.shows("Something went wrong.")
        assertEquals(SeminaryStartupActivity::class.java, driver.activity.javaClass)
        assertFalse(driver.view<View>(R.id.loadingProgressBar).isShown)
    }

    @Test
    fun classesTabOpensTheLearningAssessment() {
        driver.openSeminary("sam.student", "Seminary#1")
        // 60% is the assessment score on the classes tab. The assessment screen repeats it beside
        // the 75% needed and keeps its button shown.
        driver.shows("60%")
        driver.view<View>(R.id.assessmentLineItem).performClick()
        driver.follow(3000)
        assertEquals(SeminaryGeneralActivity::class.java, driver.activity.javaClass)
        driver.shows("Learning Assessment", "60%", "a score of 75% is needed")
        assertTrue(driver.view<View>(R.id.learningAssessmentButton).isShown)
    }
}
