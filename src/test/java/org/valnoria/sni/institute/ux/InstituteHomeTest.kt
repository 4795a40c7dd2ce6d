package org.valnoria.sni.institute.ux

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.courses.CoursesFragment
import org.valnoria.sni.institute.ux.institute.InstituteActivity

/** Signs the backend's institute student (Ian unless told) in and follows the app into the institute area. */
fun AppDriver.enterInstituteArea(user: String = "ian.institute", password: String = "Institute#1"): InstituteActivity {
    enterArea(user, password)
    // The first tab's screen is committed after the area opens; wait for it before picking another tab.
    check(waitFor { activity.getString(R.string.my_classes) in texts() }) { "no My Classes: ${texts()}" }
    return activity as InstituteActivity
}

/** Picks the home tab at [position] and waits until the screen shows all of [shown]. */
fun AppDriver.openTab(position: Int, shown: List<String>): Boolean = waitFor {
    // The area may redraw its home (back on the first tab) while it settles: pick the tab on the bar that is shown.
    view<com.ashokvarma.bottomnavigation.BottomNavigationBar>(R.id.bottomNavigation).run { if (currentSelectedPosition != position) selectTab(position) }
    texts().containsAll(shown)
}

@RunWith(RobolectricTestRunner::class)
class InstituteHomeTest {
    private val driver = AppDriver()

    @Test
    fun homeShowsTheFourTabsAndTheBackendsEnrolledClasses() {
        val home = driver.enterInstituteArea()
        val tabs = listOf(R.string.classes, R.string.news, R.string.graduation, R.string.profile).map(home::getString)
        val classes = listOf("Jesus Christ and the Everlasting Gospel", "Foundations of the Restoration")
        val seen = mutableSetOf<String>()
        val list = driver.view<RecyclerView>(R.id.recyclerView)
        // The list shows one card at a time on this screen size: scroll to each.
        assertTrue(driver.texts().toString(), driver.waitFor {
            seen += driver.texts()
            list.scrollToPosition(seen.count { it in classes } % 2)
            seen.containsAll(tabs + classes)
        })
        assertTrue(home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.any { it is CoursesFragment })
        assertEquals(InstituteActivity::class.java, driver.activity.javaClass)
    }
}
