package org.valnoria.sni.seminary.ux.student

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.mobile.uikit.widget.calendar.MultiProgressCalendarView
import org.valnoria.sni.AppDriver
import org.valnoria.sni.LocalBackend
import org.valnoria.sni.descendants
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingActivity

/** A student's reading (stubs/backend/data.json: jamie.student, 504, has read one day and gets the bronze badge at 2%; sam.student, 501, has no goal). */
@RunWith(RobolectricTestRunner::class)
class SeminaryStudentReadingTest {
    private val driver = AppDriver()

    /**
     * Defaults to sam.student, the student with no reading goal.
     */
    private fun openReadingBook(user: String = "sam.student", password: String = "Seminary#1") {
        driver.openSeminary(user, password)
        driver.waitFor { driver.activity.findViewById<View?>(R.id.readingLineItem)?.isShown == true }
        driver.view<View>(R.id.readingLineItem).performClick()
        driver.follow(3000)
        // Fails at once if the click led to any other activity.
        assertEquals(SeminaryReadingActivity::class.java, driver.activity.javaClass)
        driver.shows("I Read Today")
    }

    @Test
    fun readingTodayEarnsABadgeAndShowsWellDone() {
        openReadingBook("jamie.student", "Seminary#3")
        driver.tap("I Read Today")
        // Jamie had read one day, so after the tap the screen must say 2 days, together with the
        // bronze level.
        driver.idle(2000)
        driver.shows("You have read 2 days", "BRONZE level achieved")
    }

    @Test
    fun studentCreatesAScriptureGoalAndUpdatesItWithAPersonalGoal() {
        openReadingBook()
        driver.tap("Reading Goal")
        driver.shows("Scripture Goal", "Personal Goal")
        val quantity = descendants(driver.activity.window.decorView).filterIsInstance<NumberPicker>().first { it.id == R.id.quantitySpinner }
        // NumberPicker's value setter does not notify its listener. The private listener is
        // therefore fetched by reflection below and told the value moved from 1 to 3, so the
        // screen learns the new quantity.
        quantity.value = 3
        NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }.get(quantity)
            .let { (it as NumberPicker.OnValueChangeListener).onValueChange(quantity, 1, 3) }
        driver.tap("Save")
        driver.shows("I Read Today")
        fun goal() = seminaryBackend("api/v1/students/501/readinggoal") as JSONObject
        assertEquals(3, goal().getInt("quantity"))

        driver.tap("Reading Goal")
        driver.shows("Personal Goal")
        // Tab 1 is the Personal Goal section. select() starts a page scroll that needs the main
        // looper idled before its field shows.
        driver.view<TabLayout>(R.id.goalSectionsTabLayout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // lets the pager's page scroll run its frames
        assertTrue(driver.waitFor { descendants(driver.activity.window.decorView).any { it.id == R.id.personalGoalEditText && it.isShown } })
        descendants(driver.activity.window.decorView).filterIsInstance<EditText>().first { it.id == R.id.personalGoalEditText }.setText("Read before school")
        // single() requires exactly one shown accept button, so a second visible one fails the
        // test.
        descendants(driver.activity.window.decorView).filter { it.id == R.id.accept_button && it.isShown }.single().performClick()
        driver.shows("I Read Today")
        assertEquals("Read before school", goal().getString("readingGoalText"))
        // The quantity is checked again to show that saving the personal text kept the 3 from the
        // first save.
        assertEquals(3, goal().getInt("quantity"))
    }

    @Test
    fun aGoalTheServerDidNotSaveIsNotReportedAsSaved() {
        openReadingBook()
        driver.tap("Reading Goal")
        driver.shows("Scripture Goal", "Personal Goal")
        // With the backend stopped, Save cannot reach the server. After three idle seconds the
        // reading screen must still not be back.
        LocalBackend.stop()
        try {
            driver.tap("Save")
            driver.idle(3000)
            assertFalse(driver.texts().contains("I Read Today"))
        } finally {
            // The finally block restarts the backend on the same port even when the assertion
            // fails.
            LocalBackend.start(URL(LocalBackend.url).port)
        }
    }

    @Test
    fun creditHistoryOpensTheReadingCalendar() {
        openReadingBook()
        driver.tap("Reading Credit History")
        driver.shows("Credit Not Earned · Fall 2026-2027")
        // The first past-class row showing New Testament opens the calendar. The wait then checks
        // that the calendar was laid out with a height before its summary text is checked.
        rowShowing(driver.view(R.id.pastReadingRecyclerView), "New Testament")!!.performClick()
        driver.idle(1000)
        assertTrue(driver.waitFor { descendants(driver.activity.window.decorView).any { it is MultiProgressCalendarView && it.isShown && it.height > 0 } })
        driver.shows("0% (0 of")
    }
}
