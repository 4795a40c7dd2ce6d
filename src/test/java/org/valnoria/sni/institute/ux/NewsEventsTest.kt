package org.valnoria.sni.institute.ux

import com.ashokvarma.bottomnavigation.BottomNavigationBar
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
        val bar = driver.view<BottomNavigationBar>(R.id.bottomNavigation)
        bar.selectTab(1)
        driver.idle()
        println("DEBUG bar pos=${bar.currentSelectedPosition} shown=${bar.isShown} children=${bar.childCount}")
        val shown = listOf(home.getString(R.string.events), home.getString(R.string.information), "Devotional", "Service Night")
        assertTrue(driver.texts().toString() + (driver.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map { it.toString() + it.childFragmentManager.fragments }, driver.waitFor { driver.texts().containsAll(shown) })
    }
}
