/*
 * Drives the app from sign-in into the institute area and waits for an enrolled class to be
 * listed, then taps its row. It checks that the details screen shows the teacher, the room, the
 * syllabus, the course name in the toolbar and the attendance percent.
 */
package org.valnoria.sni.institute.ux

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.courses.details.CourseDetailsActivity

@RunWith(RobolectricTestRunner::class)
class CourseDetailsTest {
    private val driver = AppDriver()

    @Test
    fun tappingAnEnrolledClassShowsItsTeacherRoomAndSyllabus() {
        driver.enterInstituteArea()
        val title = "Foundations of the Restoration"
        // The screen texts are passed as the failure message, so a timeout shows what was on
        // screen.
        assertTrue(driver.texts().toString(), driver.waitFor { title in driver.texts() })
        val list = driver.view<RecyclerView>(R.id.recyclerView)
        list.rowShowing(driver, title).performClick()
        // follow comes after each click that opens a screen and before any assertion on
        // driver.activity.
        driver.follow()
        assertEquals(CourseDetailsActivity::class.java, driver.activity.javaClass)
        val shown = listOf("Oscar Olsen", "102", "$title syllabus")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(shown) })
        // The course name in the toolbar; the attendance percent in its own row.
        assertEquals(title, driver.view<Toolbar>(R.id.mainToolbar).title)
        assertTrue(driver.view<View>(R.id.attendanceLineItem).shows("92%"))
    }
}

