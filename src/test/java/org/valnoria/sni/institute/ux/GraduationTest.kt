package org.valnoria.sni.institute.ux

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.graduation.TranscriptDetailActivity

@RunWith(RobolectricTestRunner::class)
class GraduationTest {
    private val driver = AppDriver()

    @Test
    fun graduationTabShowsTheCornerstoneTranscriptAndItsDetail() {
        val home = driver.enterInstituteArea()
        val course = "Jesus Christ and the Everlasting Gospel"
        val credits = home.getString(R.string.credits, home.getString(R.string.fraction_subtitle_format, "2.0", "12"))
        driver.openTab(2, listOf(credits)).let { assertTrue(driver.texts().toString(), it) }

        val list = driver.view<RecyclerView>(R.id.graduationRecycler)
        list.rowShowing(driver, course).performClick()
        driver.follow()
        assertEquals(TranscriptDetailActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(course, "Irene Iverson")) })
    }
}

/** Scrolls [this] list until a row that shows [text] is laid out, and returns that row. */
fun RecyclerView.rowShowing(driver: AppDriver, text: String): android.view.View {
    for (position in 0 until (adapter?.itemCount ?: 0)) {
        scrollToPosition(position)
        driver.idle(100)
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }?.let { return it }
    }
    error("no row shows $text: ${driver.texts()}")
}

fun android.view.View.shows(text: String): Boolean =
    ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
