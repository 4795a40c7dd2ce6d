package org.valnoria.sni.seminary.ux.student

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.menu.SeminaryBottomMenu.BottomNavItem
import org.valnoria.sni.seminary.ux.graduation.GraduationDetailsActivity
import org.valnoria.sni.seminary.ux.parent.ParentActivity
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingActivity
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordDetailActivity

/** The seminary jobs of a student and a parent, from SeminaryStartupActivity as the drawer opens it, on the backend's data. */
@RunWith(RobolectricTestRunner::class)
class SeminaryStudentTest {
    private val driver = AppDriver()

    private fun openSeminary(user: String, password: String, code: String? = null) {
        driver.signIn(user, password, code)
        driver.start(android.content.Intent(RuntimeEnvironment.getApplication(), SeminaryStartupActivity::class.java))
    }

    private fun shows(vararg texts: String) = texts.forEach { t ->
        assertTrue("\"$t\" in ${driver.texts()}", driver.waitFor { driver.texts().any { it.contains(t) } })
    }

    private fun tab(item: BottomNavItem) {
        (driver.activity as SeminaryStudentActivity).let { a -> a.runOnUiThread { a.moveToPosition(item) } }
        driver.idle(1000)
    }

    @Test
    fun startupSendsAParentToTheFamilyList() {
        openSeminary("pat.parent", "Parent#1", "246810")
        assertEquals(ParentActivity::class.java, driver.activity.javaClass)
        shows("Sam Student", "Riley Rivera")
    }

    private fun findList(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    /** The list row (a RecyclerView's child) that shows [text]. */
    private fun rowShowing(v: View, text: String): View? {
        if (v.parent is RecyclerView && v.isShown && texts(v).any { it.contains(text) }) return v
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowShowing(g.getChildAt(it), text) } }
    }

    private fun rowOrViewShowing(v: View, text: String): View? {
        if (v is android.widget.TextView && v.isShown && v.text.toString() == text) return generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowOrViewShowing(g.getChildAt(it), text) } }
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun parentMarksAnUnexcusedAbsenceExcused() {
        openSeminary("pat.parent", "Parent#1", "246810")
        val list = driver.view<RecyclerView>(R.id.studentsRecyclerView)
        assertTrue(driver.waitFor { list.childCount == 2 })
        rowShowing(list, "Riley")!!.performClick()
        driver.follow(3000)
        assertEquals(SeminaryStudentActivity::class.java, driver.activity.javaClass)
        shows("Riley Rivera", "92%")
        driver.waitFor { driver.activity.findViewById<View?>(R.id.attendanceLineItem)?.isShown == true }
        driver.view<View>(R.id.attendanceLineItem).performClick()
        driver.follow(3000)
        shows("December 9, 2026", "Unexcused")
        rowShowing(driver.activity.window.decorView, "Unexcused")!!.performClick()
        driver.follow(3000)
        assertEquals(RecordDetailActivity::class.java, driver.activity.javaClass)
        driver.view<View>(R.id.markedExcusedButton).performClick()
        shows(driver.activity.getString(R.string.parent_excused))
        assertTrue(driver.view<View>(R.id.markedExcusedButton).visibility != View.VISIBLE)
    }

    @Test
    fun studentSeesTheClassesTabFiguresFromTheBackend() {
        openSeminary("sam.student", "Seminary#1")
        assertEquals(SeminaryStudentActivity::class.java, driver.activity.javaClass)
        shows("92%", "Tina Taylor", "Riverside Seminary")
    }

    @Test
    fun profileAndGraduationTabsShowTheStudentsData() {
        openSeminary("sam.student", "Seminary#1")
        tab(BottomNavItem.values()[2])
        shows("Registered", "Paul Porter", "sam@mail.example")
        tab(BottomNavItem.values()[1])
        shows("2026-2027")
        val years = driver.activity.findViewById<ViewGroup>(android.R.id.content).let { root -> findList(root) }!!
        years.getChildAt(0).performClick()
        driver.follow(3000)
        assertEquals(GraduationDetailsActivity::class.java, driver.activity.javaClass)
        shows("New Testament", "Term 1", "Term 2")
    }

    @Test
    fun studentOpensTheReadingBookAndMarksTodayRead() {
        openSeminary("sam.student", "Seminary#1")
        driver.waitFor { driver.activity.findViewById<View?>(R.id.readingLineItem)?.isShown == true }
        driver.view<View>(R.id.readingLineItem).performClick()
        driver.follow(3000)
        assertEquals(SeminaryReadingActivity::class.java, driver.activity.javaClass)
        shows("0 of 123 days", "Reading Credit History", "I Read Today")
        rowOrViewShowing(driver.activity.window.decorView, "I Read Today")!!.performClick()
        shows("1 of 123 days")
    }
}
