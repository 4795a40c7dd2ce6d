package org.valnoria.sni.institute.ux

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val driver = AppDriver()

    @Test
    fun profileTabShowsTheStudentsNameAndContacts() {
        driver.enterInstituteArea()
        driver.view<BottomNavigationBar>(R.id.bottomNavigation).selectTab(3)
        val shown = listOf("Ian Irving", "ian.irving@mail.example", "555-0301")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(shown) })
    }
}
