package org.valnoria.sni.institute.ux

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

@RunWith(RobolectricTestRunner::class)
class NewsEventsTest {
    private val driver = AppDriver()

    @Test
    fun newsTabShowsTheProgramsEvents() {
        val home = driver.enterInstituteArea()
        val shown = listOf(home.getString(R.string.events), home.getString(R.string.information), "Riverside Institute")
        driver.openTab(1, shown).let { assertTrue(driver.texts().toString(), it) }
        val events = driver.view<RecyclerView>(R.id.eventsRecyclerView)
        assertTrue(driver.texts().toString(), driver.waitFor { (events.adapter?.itemCount ?: 0) > 0 })
        events.rowShowing(driver, "Devotional")
    }
}
