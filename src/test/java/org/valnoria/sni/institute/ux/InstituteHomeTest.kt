package org.valnoria.sni.institute.ux

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.institute.ux.courses.CoursesFragment
import org.valnoria.sni.institute.ux.institute.InstituteActivity

/** Signs the backend's institute student in and follows the app into the institute area. */
fun AppDriver.enterInstituteArea(): InstituteActivity {
    signIn("ian.institute", "Institute#1")
    view<View>(R.id.getStartedButton).performClick()
    follow()
    return activity as InstituteActivity
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class InstituteHomeTest {
    private val driver = AppDriver()

    @Test
    fun homeShowsTheFourTabsAndTheBackendsEnrolledClasses() {
        val home = driver.enterInstituteArea()
        val tabs = listOf(R.string.classes, R.string.news, R.string.graduation, R.string.profile).map(home::getString)
        val classes = listOf("Jesus Christ and the Everlasting Gospel", "Foundations of the Restoration")
        val ok = driver.waitFor { driver.texts().containsAll(tabs + classes) }
        val rv = driver.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        assertTrue(driver.texts().toString() + " items=${rv.adapter?.itemCount} children=${rv.childCount} h=${rv.height} parentH=${(rv.parent as android.view.View).height}", ok)
        assertTrue(home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.any { it is CoursesFragment })
        assertEquals(InstituteActivity::class.java, driver.activity.javaClass)
    }
}
