package org.valnoria.sni.core.ui.menu

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.institute.InstituteActivity

@RunWith(RobolectricTestRunner::class)
class DrawerMenuTest {
    private val driver = AppDriver()

    /** Opens the drawer, picks [itemId] and returns the class of the activity that it starts once the drawer has closed. */
    private fun pick(itemId: Int): String? {
        // Robolectric draws no frames, so the drawer's slide is not animated here.
        val drawer = driver.view<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.START, false)
        driver.view<NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        drawer.closeDrawer(GravityCompat.START, false)
        driver.idle()
        return shadowOf(driver.activity).nextStartedActivity?.component?.className
    }

    @Test
    fun instituteUserGetsTheInstituteAreaWithHelpAndSettings() {
        driver.signIn("ian.institute", "Institute#1")
        driver.view<View>(R.id.getStartedButton).performClick()
        driver.follow()
        assertEquals(InstituteActivity::class.java, driver.activity.javaClass)

        val menu = driver.view<NavigationView>(R.id.navView).menu
        driver.waitFor { !menu.findItem(R.id.menu_drawer_item_teacher).isVisible }
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(listOf(R.string.drawer_institute, R.string.drawer_feedback, R.string.drawer_settings).map(driver.activity::getString), shown)

        assertEquals("org.valnoria.sni.core.ux.settings.feedback.FeedbackActivity", pick(R.id.menu_drawer_item_help))
        assertEquals("org.valnoria.sni.core.ux.settings.SettingsActivity", pick(R.id.menu_drawer_item_settings))
    }
}
