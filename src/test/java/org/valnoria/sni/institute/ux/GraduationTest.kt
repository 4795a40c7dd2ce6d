/*
 * Robolectric tests of the graduation tab. They cover opening transcript details from it, finding
 * missing cornerstone courses through a chooser dialog, and sending a credit transfer request.
 * openGraduation signs in and then opens tab 2, and the credits line must appear before the tab
 * counts as loaded. Dialogs are read through ShadowDialog's latest dialog, and the transfer result
 * is checked against what the backend stored.
 */
package org.valnoria.sni.institute.ux

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedActivity
import org.valnoria.sni.institute.ux.graduation.TranscriptDetailActivity

/** ian.institute has earned Jesus Christ and the Everlasting Gospel (cornerstone) and Missionary Preparation (elective). */
@RunWith(RobolectricTestRunner::class)
class GraduationTest {
    private val driver = AppDriver()

    private fun openGraduation() = driver.enterInstituteArea().also { home ->
        val credits = home.getString(R.string.credits, home.getString(R.string.fraction_subtitle_format, "4.0", "12"))
        // openTab reports whether the texts appeared, and a false result fails the test with the
        // screen texts.
        driver.openTab(2, listOf(credits)).let { assertTrue(driver.texts().toString(), it) }
    }

    private fun graduationList() = driver.view<RecyclerView>(R.id.graduationRecycler)

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun graduationTabOpensTheCornerstoneAndTheElectiveTranscriptDetails() {
        openGraduation()
        // The home controller is kept so driver.controller can be set back to it at the start of
        // each pass. Each course row is then looked up from the graduation list.
        val home = driver.controller
        listOf("Jesus Christ and the Everlasting Gospel" to "Irene Iverson", "Missionary Preparation" to "Hana Hale").forEach { (course, teacher) ->
            driver.controller = home
            // After the reset, the row is found on the graduation list rather than on the detail
            // screen the previous pass opened.
            graduationList().rowShowing(driver, course).performClick()
            driver.follow()
            assertEquals(TranscriptDetailActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(course, teacher)) })
        }
    }

    @Test
    fun findMissingCornerstoneCoursesOffersTheUnearnedOnesAndListsTheirClasses() {
        val home = openGraduation()
        graduationList().rowShowing(driver, home.getString(R.string.missing_cornerstone_courses)).performClick()
        // A fixed 300 ms idle lets the chooser dialog appear before it is read.
        driver.idle(300)
        val missing = listOf(R.string.class_filter_restoration, R.string.class_filter_bom_doctrine, R.string.class_filter_eternal_family).map(home::getString)
        val choices = latestDialog().listView
        // The chooser must list exactly the three unearned cornerstone courses, in this order.
        assertEquals(missing, (0 until choices.adapter.count).map { choices.adapter.getItem(it).toString() })

        // ListView positions start at 0, so item 2 is the third entry, the eternal family course.
        // The offered list that opens must show it.
        shadowOf(choices).performItemClick(2)
        driver.follow()
        assertEquals(CoursesOfferedActivity::class.java, driver.activity.javaClass)
        val list = driver.view<RecyclerView>(R.id.recyclerView)
        list.rowShowing(driver, "The Eternal Family")
        // rowShowing throws when no row shows the text, so runCatching turns the absence of a
        // course that was not picked into a failure result.
        assertTrue(runCatching { list.rowShowing(driver, "Old Testament Survey") }.isFailure)
    }

    @Test
    fun aCreditTransferRequestReachesTheBackend() {
        val home = openGraduation()
        driver.pickMenuItem(R.id.menu_item_transfer)
        // This confirms the first dialog. The school list read below is the dialog that follows
        // it.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.idle(300)
        val schools = latestDialog().listView
        // The entry at position 1 must be the expected school before it is chosen.
        assertEquals(home.getString(R.string.transfer_school_byui), schools.adapter.getItem(1).toString())
        shadowOf(schools).performItemClick(1)

        val sent = home.getString(R.string.transfer_request_success)
        assertTrue(driver.texts().toString(), driver.waitFor { sent in driver.texts() })
        // The backend must hold exactly one request, for the chosen school's code.
        assertEquals("[\"BYUI\"]", JSONArray(instituteBackendGet("api/v1/graduation/request")).toString())
    }
}

/** Scrolls [this] list until a row that shows [text] is laid out (waiting for the list to load it), and returns that row. */
fun RecyclerView.rowShowing(driver: AppDriver, text: String): android.view.View {
    var row: android.view.View? = null
    // waitFor repeats the scan until a row is found. Each pass walks every adapter position,
    // scrolling to it and idling 100 ms so rows are laid out before the children are checked.
    driver.waitFor {
        // firstNotNullOfOrNull stops at the first position where any laid-out child shows the
        // text. The child returned need not be the row bound to that position.
        row = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            driver.idle(100)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }
        }
        row != null
    }
    // If the wait times out, error fails the test, naming the text and listing the screen texts.
    return row ?: error("no row shows $text: ${driver.texts()}")
}

/**
 * findViewsWithText collects this view and any descendants whose text contains the given string,
 * ignoring case. One match is enough, so partial texts such as "| Mon" find their rows.
 */
fun android.view.View.shows(text: String): Boolean =
    ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
