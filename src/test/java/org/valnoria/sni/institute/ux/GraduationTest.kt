package org.valnoria.sni.institute.ux

import androidx.recyclerview.widget.RecyclerView
import com.ashokvarma.bottomnavigation.BottomNavigationBar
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
        driver.view<BottomNavigationBar>(R.id.bottomNavigation).selectTab(2)
        val course = "Jesus Christ and the Everlasting Gospel"
        val credits = home.getString(R.string.credits, "2.0")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(course, credits)) })

        val list = driver.view<RecyclerView>(R.id.graduationRecycler)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.shows(course) }.performClick()
        driver.follow()
        assertEquals(TranscriptDetailActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(course, "Irene Iverson")) })
    }
}

fun android.view.View.shows(text: String): Boolean =
    ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
