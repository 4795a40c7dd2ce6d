/*
 * Each test reaches one record screen of an enrolled class through openRecord, then checks what
 * the screen shows or sends. Two tests also read or change the backend's state directly, through
 * instituteBackendGet and appBackend. This lets them check both the screen and what the backend
 * holds. Mail actions are checked by tapping with a mailto handler in place and reading the next
 * started intent from the Robolectric shadow of the activity.
 */
package org.valnoria.sni.institute.ux

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.SIApp
import org.valnoria.sni.appBackend
import org.valnoria.sni.core.ui.widget.MultiLineItem
import org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceDetailActivity

/** The records of an enrolled class, opened from its details: attendance, assignments, readings, learning experience. */
@RunWith(RobolectricTestRunner::class)
class CourseRecordsTest {
    private val driver = AppDriver()

    /** Signs Ian in, opens the enrolled class [title] from My Classes, then its record line [line]. */
    private fun openRecord(title: String, line: Int) {
        driver.enterInstituteArea()
        // The test waits until the list holds more than one item before looking up the class. If
        // the wait times out, check fails with the screen texts.
        check(driver.waitFor { driver.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 1 }) { driver.texts().toString() }
        driver.view<RecyclerView>(R.id.recyclerView).rowShowing(driver, title).performClick()
        driver.follow()
        // The record line must be shown before it is tapped; otherwise check fails and reports the
        // texts then on screen.
        check(driver.waitFor { driver.view<View>(line).isShown }) { driver.texts().toString() }
        driver.view<View>(line).performClick()
        driver.follow()
    }

    @Test
    fun attendanceListsTheAbsencesAndMailsTheTeacherAboutOne() {
        openRecord("Jesus Christ and the Everlasting Gospel", R.id.attendanceLineItem)
        val day = "Wednesday, September 16, 2026"
        // The summary is built from the app's own format string, so the test follows wording
        // changes in the resources.
        val summary = driver.activity.getString(R.string.percent_subtitle_format, "92", "12", "13")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(day, summary)) })
        driver.view<RecyclerView>(R.id.attendanceRecyclerView).rowShowing(driver, day).performClick()
        driver.follow()
        val detail = driver.activity
        assertEquals(CourseAttendanceDetailActivity::class.java, detail.javaClass)
        // The detail must show the day, the reason and the makeup link before the link is tapped.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(day, "Sick")) && driver.view<View>(R.id.sendMakeupTextView).isShown })

        val mail = mailFrom(R.id.sendMakeupTextView)
        // The teacher's address must be the only recipient.
        assertEquals(listOf("irene.iverson@institute.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject is expected to be the same format string with the day filled in.
        assertEquals(detail.getString(R.string.attendance_makeup_subject, day), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** Taps [view] with a mail app installed and returns the mail it starts. */
    private fun mailFrom(view: Int): Intent {
        // The mailto SENDTO handler is set up before the tap, so there is an activity to receive
        // the mail intent.
        installHandler(Intent.ACTION_SENDTO, scheme = "mailto")
        driver.view<View>(view).performClick()
        // nextStartedActivity takes the intent the activity started off Robolectric's queue. The
        // also block checks that it is a SENDTO before returning it.
        return shadowOf(driver.activity).nextStartedActivity.also { assertEquals(Intent.ACTION_SENDTO, it.action) }
    }

    @Test
    fun independentStudyListsTheIncompleteAssignments() {
        openRecord("The Writings of Isaiah", R.id.attendanceLineItem)
        // Besides the summary, the due dates of the two incomplete assignments must appear.
        val shown = listOf(driver.activity.getString(R.string.percent_subtitle_format, "67", "4", "6"), "Monday, October 5, 2026", "Monday, November 2, 2026")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(shown) })
    }

    @Test
    fun markingAReadingDoneReachesTheBackend() {
        openRecord("Foundations of the Restoration", R.id.readingLineItem)
        val reading = "Foundations of the Restoration reading 2"
        val list = loadedReadings()
        // The tap goes to the action icon inside the row's MultiLineItem, not to the row, to mark
        // the reading done.
        list.rowShowing(driver, reading).findViewById<MultiLineItem>(R.id.readingMultiLineItem).actionIconView.performClick()
        val summary = driver.activity.getString(R.string.percent_subtitle_format, "25", "1", "4")
        // Both the new summary and the row's selected state must change. The row is looked up
        // again on each poll, so the view shown at that moment is the one checked.
        assertTrue(driver.texts().toString(), driver.waitFor { summary in driver.texts() && list.rowShowing(driver, reading).findViewById<View>(R.id.readingMultiLineItem).isSelected })
        val readings = JSONObject(instituteBackendGet("api/v1/enrollments/8702/readings")).getJSONArray("readings")
        // This collects the studentReadingId of every reading the backend now marks complete.
        // Exactly one id must be there.
        val done = (0 until readings.length()).map { readings.getJSONObject(it) }.filter { it.getBoolean("complete") }.map { it.getLong("studentReadingId") }
        assertEquals(listOf(75022L), done)
    }

    @Test
    fun pullToRefreshShowsAReadingMarkedDoneElsewhere() {
        openRecord("Jesus Christ and the Everlasting Gospel", R.id.readingLineItem)
        val reading = "Jesus Christ and the Everlasting Gospel reading 3"
        val list = loadedReadings()
        // Marked done on another device since the list was loaded.
        appBackend(SIApp.INSTITUTE, "institute", "api/v1/enrollments/8701/readings/75013/marks", "PUT", "{\"complete\": true}")
        driver.idle()
        // After idling, the row must still be unselected, so the change appears only after an
        // explicit refresh.
        assertFalse(list.rowShowing(driver, reading).findViewById<View>(R.id.readingMultiLineItem).isSelected)
        // The swipe-to-refresh must reload the readings, after which the new summary and the
        // selected row are awaited.
        driver.pullDown(driver.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout))
        val summary = driver.activity.getString(R.string.percent_subtitle_format, "75", "3", "4")
        assertTrue(driver.texts().toString(), driver.waitFor { summary in driver.texts() && list.rowShowing(driver, reading).findViewById<View>(R.id.readingMultiLineItem).isSelected })
    }

    /** The readings list of the open record, once it holds rows. */
    private fun loadedReadings() = driver.view<RecyclerView>(R.id.readingRecyclerView).also { list ->
        check(driver.waitFor { list.adapter!!.itemCount > 0 }) { driver.texts().toString() }
    }

    @Test
    fun learningExperienceShowsItIsCompleteAndMailsTheTeacher() {
        openRecord("Foundations of the Restoration", R.id.learningLineItem)
        assertTrue(driver.texts().toString(), driver.waitFor {
            // The test waits for both the completion text and the email line before tapping it.
            driver.activity.getString(R.string.learn_exp_complete) in driver.texts() && driver.view<View>(R.id.emailTeacherLineItem).isShown
        })
        // The mail started from the email line must go only to the class teacher.
        assertEquals(listOf("oscar.olsen@institute.example"), mailFrom(R.id.emailTeacherLineItem).getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
