package org.valnoria.sni.teacher.ux.session

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.CLASS_ID
import org.valnoria.sni.teacher.backendGet
import org.valnoria.sni.teacher.lineItems
import org.valnoria.sni.teacher.openClass
import org.valnoria.sni.teacher.views

@RunWith(RobolectricTestRunner::class)
class SessionFragmentTest {
    private val driver = AppDriver()

    private val attendance get() = driver.activity.supportFragmentManagerFragments().filterIsInstance<SessionAttendanceFragment>().single()
    private val adapter get() = driver.views<RecyclerView>().firstNotNullOf { it.adapter as? AttendanceAdapter }
    private fun arrow(id: Int) = attendance.requireView().findViewById<View>(id)
    private val sessionDate get() = attendance.requireView().findViewById<TextView>(R.id.sessionDate).text.toString()

    private fun android.app.Activity.supportFragmentManagerFragments() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    private fun student(name: String) = driver.lineItems().first { it.findViewById<TextView>(R.id.titleTextView).text == name }

    /** The mark the backend holds for [enrollId] in [sessionId]. */
    private fun backendMark(sessionId: Long, enrollId: Long, classId: Long = CLASS_ID): String =
        backendGet(attendance.siAppTokenManager, "api/v1/day/$classId/$sessionId").getJSONArray("marks").let { marks ->
            (0 until marks.length()).map { marks.getJSONObject(it) }.first { it.getLong("classEnrollId") == enrollId }.getString("mark")
        }

    @Test
    fun attendanceListsTheBackendsStudentsAndEachTapCyclesTheMarkAtTheBackend() {
        val area = driver.openClass()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            area.getString(R.string.attendance_title), area.getString(R.string.assignments_title), area.getString(R.string.readings),
            "Riley Rivera", "Sam Student")))
        val session = adapter.studentMarks.getValue(RILEY).sessionId

        // A seminary class on a past day: unmarked -> Present -> Absent -> Tardy -> Present.
        assertEquals("NA", backendMark(session, RILEY))
        for (code in listOf("PRSNT", "ABSNT", "TARDY", "PRSNT")) {
            student("Riley Rivera").findViewById<View>(R.id.actionIconView).performClick()
            assertTrue(code, driver.waitFor { backendMark(session, RILEY) == code && student("Riley Rivera").markType.code == code })
        }
    }

    @Test
    fun nextAndPreviousArrowsStepThroughTheSessionsWithTheirMarks() {
        driver.openClass()
        // Sessions are listed newest first (the DAO's order): the latest past day opens, "next" steps to older days.
        assertEquals("11 DECEMBER 2026", sessionDate)
        repeat(2) { arrow(R.id.next).performClick(); driver.idle() }
        assertTrue({ sessionDate + driver.lineItems().map { it.markType } }(),
            driver.waitFor { sessionDate == "09 DECEMBER 2026" && student("Sam Student").markType == SessionMarkType.UNEXCUSED_ABSENCE })
        assertEquals(SessionMarkType.UNMARKED, student("Riley Rivera").markType)
        arrow(R.id.prev).performClick()
        assertTrue(sessionDate, driver.waitFor { sessionDate == "10 DECEMBER 2026" })
    }

    @Test
    fun markAllPresentFromTheMenuReachesTheBackend() {
        // ted.teacher's class 302 (Casey Clark), so no other test's data changes.
        driver.openClass("ted.teacher", "Teacher#2", 302, "Period 4 New Testament")
        val session = adapter.studentMarks.getValue(CASEY).sessionId
        assertEquals("NA", backendMark(session, CASEY, 302))
        shadowOf(driver.activity).clickMenuItem(R.id.menu_item_mark_present)
        assertTrue(driver.waitFor { backendMark(session, CASEY, 302) == "PRSNT" && student("Casey Clark").markType == SessionMarkType.PRESENT })
    }

    companion object {
        const val RILEY = 802L
        const val CASEY = 803L
    }
}
