/*
 * Signs users of two areas in and checks which drawer entries each area shows. For the institute
 * user it also picks Help and Settings and checks, by class name, which activity each one starts.
 * One AppDriver per test instance carries the signed-in state from enterArea into the drawer
 * checks.
 */
package org.valnoria.sni.core.ui.menu

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.institute.InstituteActivity
import org.valnoria.sni.seminary.ux.parent.ParentActivity

@RunWith(RobolectricTestRunner::class)
class DrawerMenuTest {
    private val driver = AppDriver()

    /** Picks [itemId] in the drawer and returns the class of the activity that it starts once the drawer has closed. */
    private fun pick(itemId: Int): String? {
        driver.pickInDrawer(itemId)
        // nextStartedActivity removes the recorded intent, so the Settings pick reads its own
        // intent and not the one Help left behind; it is null when nothing was started.
        return shadowOf(driver.activity).nextStartedActivity?.component?.className
    }

    @Test
    fun instituteUserGetsTheInstituteAreaWithHelpAndSettings() {
        driver.enterArea("ian.institute", "Institute#1")
        assertEquals(InstituteActivity::class.java, driver.activity.javaClass)

        driver.drawerShows(R.string.drawer_institute, R.string.drawer_feedback, R.string.drawer_settings)

        assertEquals("org.valnoria.sni.core.ux.settings.feedback.FeedbackActivity", pick(R.id.menu_drawer_item_help))
        assertEquals("org.valnoria.sni.core.ux.settings.SettingsActivity", pick(R.id.menu_drawer_item_settings))
    }

    @Test
    fun seminaryParentGetsTheSeminaryAreaWithHelpAndSettings() {
        driver.enterArea("pat.parent", "Parent#1", "246810")
        assertEquals(ParentActivity::class.java, driver.activity.javaClass)
        driver.drawerShows(R.string.drawer_seminary, R.string.drawer_feedback, R.string.drawer_settings)
    }
}
