/*
 * Opens a student from the class session and checks the student screen's four pager tabs against
 * the backend: attendance summary and daily marks, assignment figures, reading completion, and
 * profile contacts. Adapters are read straight from the RecyclerViews to compare their items. A
 * dialer is registered with the package manager, so that a tapped phone number's intent can be
 * checked. A second test checks a guardian's display name on its own.
 */
package org.valnoria.sni.teacher.ux.student

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.classsession.GuardianType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardian
import org.valnoria.sni.teacher.lineItems
import org.valnoria.sni.teacher.openClass
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItemType
import org.valnoria.sni.teacher.ux.student.attendance.TeacherStudentAttendanceAdapter
import org.valnoria.sni.teacher.ux.student.reading.ReadingItemType
import org.valnoria.sni.teacher.ux.student.reading.TeacherStudentReadingAdapter
import org.valnoria.sni.teacher.views

@RunWith(RobolectricTestRunner::class)
class TeacherStudentActivityTest {
    private val driver = AppDriver()

    /**
     * Sets the profile pager's page and waits until every expected text is on screen. With no
     * texts given, containsAll is true and the wait ends at once.
     */
    private fun showTab(index: Int, vararg expected: String) {
        driver.view<ViewPager>(R.id.profileViewPager).currentItem = index
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(expected.toList()) })
    }

    @Test
    fun studentTappedInTheSessionShowsTheirSummariesMarksAndContactsToCall() {
        driver.openClass()
        driver.lineItems().first { it.findViewById<TextView>(R.id.titleTextView).text == "Sam Student" }
            .findViewById<View>(R.id.clickArea).performClick()
        driver.follow()
        assertEquals(TeacherStudentActivity::class.java, driver.activity.javaClass)

        // Sam, newest day first: present twice and absent once (2 of 3 days, truncated to 66%), one assignment complete.
        showTab(0, "Sam Student", "Attendance", "Assignments", "Readings", "Profile", "December 2026")
        val attendance = driver.views<RecyclerView>().map { it.adapter }.filterIsInstance<TeacherStudentAttendanceAdapter>().first().items
        // The first attendance item holds the summary: the percentage and the fraction.
        assertEquals(listOf("66%", "(2/3)"), attendance.first().let { listOf(it.percentage, it.fraction) })
        // Daily marks only, with a null mark read as NA.
        assertEquals(listOf("NA", "NA", "UEXAB", "PRSNT", "PRSNT"),
            attendance.filter { it.attendanceItemType == AttendanceItemType.ATTENDANCE }.map { it.sessionMark?.mark?.code ?: "NA" })
        showTab(1, "100%", "(1/1)")
        showTab(2)
        fun readings() = driver.views<RecyclerView>().map { it.adapter }.filterIsInstance<TeacherStudentReadingAdapter>()
            .flatMap { it.items }.filter { it.readingItemType == ReadingItemType.READING }
        // Reading items are given a longer wait limit of 40000 before there must be four.
        assertTrue(driver.waitFor(40000) { readings().size == 4 })
        // The first two readings are complete and the last two are not.
        assertEquals(listOf(true, true, false, false), readings().map { it.complete() })
        showTab(3, "Pat Student", "pat.student@mail.example", "Bishop", "Wes Walker", "555-0161")

        // Tapping the guardian's home phone opens the dialer on it.
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0142"))
        // Registers a dialer activity for exactly this intent, so that a lookup for it finds a
        // handler.
        shadowOf(driver.activity.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        var phone: View = driver.views<TextView>().first { it.isShown && it.text.toString() == "555-0142" }
        // Climbs from the number's text to its nearest clickable ancestor; the cast fails if the
        // root is passed without one.
        while (!phone.isClickable) phone = phone.parent as View
        phone.performClick()
        driver.idle()
        // Drains every started intent and compares the last one's data with tel:555-0142.
        assertEquals(dial.data, generateSequence { shadowOf(driver.activity).nextStartedActivity }.lastOrNull()?.data)
    }

    @Test
    fun aGuardianWithoutAFirstNameShowsTheLastNameAlone() {
        // With firstName null, displayName is the last name alone.
        assertEquals("Lee", StudentGuardian(1, GuardianType.PRIMARY, firstName = null, lastName = "Lee").displayName)
    }
}
