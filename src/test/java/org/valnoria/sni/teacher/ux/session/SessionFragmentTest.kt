/*
 * Exercises the teacher's session screen for a class against the backend. Each test opens a class
 * with openClass and acts through the attendance list, the toolbar menu or a picker screen. It
 * then polls both the backend's stored mark, through backendGet, and the row's markType until they
 * agree. The backend is read with the token manager that the attendance fragment itself holds. The
 * companion's constants are enrollment ids, used to match rows in the backend's replies and keys
 * in the adapter's marks.
 */
package org.valnoria.sni.teacher.ux.session

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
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
import org.valnoria.sni.teacher.pickForResult
import org.valnoria.sni.teacher.tapText
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteActivity
import org.valnoria.sni.teacher.views

@RunWith(RobolectricTestRunner::class)
class SessionFragmentTest {
    private val driver = AppDriver()

    /**
     * Looked up again on every read, since the fragment belongs to whichever activity is in front.
     * single() fails if there is none or more than one.
     */
    private val attendance get() = driver.activity.supportFragmentManagerFragments().filterIsInstance<SessionAttendanceFragment>().single()
    /**
     * The first RecyclerView whose adapter is an AttendanceAdapter, from every view in the window,
     * including pager pages kept off screen.
     */
    private val adapter get() = driver.views<RecyclerView>().firstNotNullOf { it.adapter as? AttendanceAdapter }
    private fun arrow(id: Int) = attendance.requireView().findViewById<View>(id)
    /**
     * The date header's text, such as "11 DECEMBER 2026", compared as a plain string in the date
     * tests.
     */
    private val sessionDate get() = attendance.requireView().findViewById<TextView>(R.id.sessionDate).text.toString()

    /**
     * Looks only one level deep: the top-level fragments and their direct children, not their
     * grandchildren.
     */
    private fun android.app.Activity.supportFragmentManagerFragments() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /**
     * The first row whose title equals name exactly. first() throws NoSuchElementException when no
     * row shows it.
     */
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
        // Takes the session id from the adapter's mark for Riley, so the backend query targets the
        // session shown on screen.
        val session = adapter.studentMarks.getValue(RILEY).sessionId

        // A seminary class on a past day: unmarked -> Present -> Absent -> Tardy -> Present.
        assertEquals("NA", backendMark(session, RILEY))
        // Each click on the action icon moves the mark one step. The wait inside the loop lets
        // both the backend and the row reach each code before the next click, so every click
        // starts from a settled mark.
        for (code in listOf("PRSNT", "ABSNT", "TARDY", "PRSNT")) {
            student("Riley Rivera").findViewById<View>(R.id.actionIconView).performClick()
            // The expected code is the assertion message, so a failure names the step that
            // stopped.
            assertTrue(code, driver.waitFor { backendMark(session, RILEY) == code && student("Riley Rivera").markType.code == code })
        }
    }

    @Test
    fun nextAndPreviousArrowsStepThroughTheSessionsWithTheirMarks() {
        driver.openClass()
        // Sessions are listed newest first (the DAO's order): the latest past day opens, "next" steps to older days.
        assertEquals("11 DECEMBER 2026", sessionDate)
        // Two steps older from 11 December reach 9 December. The idle after each click lets that
        // session load.
        repeat(2) { arrow(R.id.next).performClick(); driver.idle() }
        assertTrue({ sessionDate + driver.lineItems().map { it.markType } }(),
            driver.waitFor { sessionDate == "09 DECEMBER 2026" && student("Sam Student").markType == SessionMarkType.UNEXCUSED_ABSENCE })
        // On 9 December Riley has no mark while Sam has an unexcused absence, so each row shows
        // its own student's mark.
        assertEquals(SessionMarkType.UNMARKED, student("Riley Rivera").markType)
        // prev steps back toward newer days, here from 9 December to 10 December.
        arrow(R.id.prev).performClick()
        assertTrue(sessionDate, driver.waitFor { sessionDate == "10 DECEMBER 2026" })
    }

    @Test
    fun markAllPresentFromTheMenuReachesTheBackend() {
        // ted.teacher's class 302 (Casey Clark), so no other test's data changes.
        driver.openClass("ted.teacher", "Teacher#2", 302, "Period 4 New Testament")
        val session = adapter.studentMarks.getValue(CASEY).sessionId
        assertEquals("NA", backendMark(session, CASEY, 302))
        // Robolectric's clickMenuItem fires the options-menu item as a tap would, without opening
        // the menu.
        shadowOf(driver.activity).clickMenuItem(R.id.menu_item_mark_present)
        assertTrue(driver.waitFor { backendMark(session, CASEY, 302) == "PRSNT" && student("Casey Clark").markType == SessionMarkType.PRESENT })
    }

    @Test
    fun aMarkPickedFromTheLongPressListReachesTheBackend() {
        driver.openClass()
        val session = adapter.studentMarks.getValue(SAM).sessionId
        // A long press on the row opens a list of mark types. Choosing excused by parents is
        // stored at the backend as EXPAR.
        student("Sam Student").findViewById<View>(R.id.clickArea).performLongClick()
        driver.tapText(driver.activity.getString(R.string.absence_type_excused_by_parents))
        assertTrue(driver.waitFor { backendMark(session, SAM) == "EXPAR" && student("Sam Student").markType == SessionMarkType.EXCUSED_BY_PARENTS })
    }

    @Test
    fun unmarkAllFromTheMenuClearsTheSessionsMarksAtTheBackend() {
        driver.openClass()
        arrow(R.id.next).performClick()
        // Riley is tardy on 10 December, so there is a mark for the menu to clear.
        assertTrue(driver.waitFor { sessionDate == "10 DECEMBER 2026" && student("Riley Rivera").markType == SessionMarkType.TARDY })
        // Rebuilds the options menu, so that the unmark item's visibility matches the session now
        // shown before it is checked.
        driver.activity.invalidateOptionsMenu()
        driver.idle()
        assertTrue(driver.views<Toolbar>().first { it.id == R.id.mainToolbar }.menu.findItem(R.id.menu_item_unmark).isVisible)
        shadowOf(driver.activity).clickMenuItem(R.id.menu_item_unmark)
        // Unlike the tests above, this queries a fixed session id rather than one read from the
        // adapter.
        assertTrue(driver.waitFor { backendMark(9004, RILEY) == "NA" && student("Riley Rivera").markType == SessionMarkType.UNMARKED })
    }

    @Test
    fun messagingTheAbsentStudentsIsSentToTheBackend() {
        // ted.teacher's class 302: Drew Diaz is absent on the latest day.
        driver.openClass("ted.teacher", "Teacher#2", 302, "Period 4 New Testament")
        shadowOf(driver.activity).clickMenuItem(R.id.menu_item_message)
        driver.tapText(driver.activity.getString(R.string.send))
        // The test passes once the message-sent text appears on screen.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().contains(driver.activity.getString(R.string.message_sent)) })
    }

    @Test
    fun aSessionPickedFromTheDateListShowsItsMarks() {
        driver.openClass()
        attendance.requireView().findViewById<View>(R.id.sessionDateContainer).performClick()
        // The date container starts a session picker for a result. pickForResult runs it, taps day
        // 9 there, and hands the picker's result back to the class screen.
        driver.pickForResult {
            // Before a day is tapped, the picker must show its title, a weekday name and the days
            // 7 and 11.
            assertTrue(texts().toString(), waitFor { texts().containsAll(listOf(activity.getString(R.string.select_session), "7", "Wednesday", "11")) })
            tapText("9")
        }
        assertTrue(driver.waitFor { sessionDate == "09 DECEMBER 2026" && student("Sam Student").markType == SessionMarkType.UNEXCUSED_ABSENCE })
    }

    @Test
    fun aMarksNoteEditedOnTheNoteScreenReachesTheBackend() {
        driver.openClass("ted.teacher", "Teacher#2", 302, "Period 4 New Testament")
        // Captured while the class screen is still in front. Once the note screen opens,
        // attendance would search that activity's fragments instead.
        val tokens = attendance.siAppTokenManager
        // Joins Drew's mark and note with a space, such as "ABSNT Sick", for session 9105.
        fun backendNote() = backendGet(tokens, "api/v1/day/302/9105").getJSONArray("marks").let { marks ->
            (0 until marks.length()).map { marks.getJSONObject(it) }.first { it.getLong("classEnrollId") == DREW }.let { it.getString("mark") + " " + it.getString("notes") }
        }
        student("Drew Diaz").findViewById<View>(R.id.noteIconView).performClick()
        // The note icon offers an edit action, which opens AttendanceNoteActivity.
        driver.tapText(driver.activity.getString(R.string.edit))
        driver.follow()
        assertEquals(AttendanceNoteActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf("Drew Diaz", "11 December 2026", "Sick")) })
        // The note screen must hold exactly one EditText; single() fails otherwise.
        driver.views<EditText>().single().setText("Sick, back on Monday")
        // Triggers save directly through the toolbar's own menu.
        driver.view<Toolbar>(R.id.mainToolbar).menu.performIdentifierAction(R.id.menu_item_save, 0)
        // Only the note changes; the mark stays ABSNT.
        assertTrue(driver.waitFor { backendNote() == "ABSNT Sick, back on Monday" })
    }

    /**
     * Class enrollment ids, compared with classEnrollId in the backend's replies and used as keys
     * of studentMarks.
     */
    companion object {
        const val SAM = 801L
        const val RILEY = 802L
        const val CASEY = 803L
        const val DREW = 804L
    }
}
