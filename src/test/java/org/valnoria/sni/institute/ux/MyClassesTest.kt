package org.valnoria.sni.institute.ux

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

/**
 * A pull to refresh of [layout]: Android calls its refresh listener once the pulled spinner has animated into place, which
 * happens as it is drawn, and Robolectric draws no frames: the listener is called as that animation's end does.
 */
fun AppDriver.pullDown(layout: SwipeRefreshLayout) {
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    idle()
}

/** Clicks the entry that shows [text] in a shown list popup or dialog list. */
fun AppDriver.pickListItem(text: String) {
    fun find(view: View): View? = if (view.shows(text) && view.parent is AdapterView<*>) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    check(waitFor { roots().any { find(it) != null } }) { "no list entry $text: ${texts()}" }
    val item = roots().firstNotNullOf { find(it) }
    val list = item.parent as AdapterView<*>
    val position = list.getPositionForView(item)
    list.performItemClick(item, position, list.getItemIdAtPosition(position))
    idle()
}

@RunWith(RobolectricTestRunner::class)
class MyClassesTest {
    private val driver = AppDriver()

    /** The My Classes list once it shows [count] classes. */
    private fun myClasses(count: Int): RecyclerView = driver.view<RecyclerView>(R.id.recyclerView).also { list ->
        check(driver.waitFor { list.adapter!!.itemCount == count }) { "not $count classes: ${driver.texts()}" }
    }

    private fun backendEnrollments() =
        JSONArray(instituteBackendGet("api/v1/enrollments")).let { a -> (0 until a.length()).map { a.getJSONObject(it).getLong("id") } }

    @Test
    fun pullToRefreshShowsAClassRegisteredElsewhere() {
        driver.enterInstituteArea()
        // The other test of this class may have dropped one already (one backend per class).
        val before = myClasses(backendEnrollments().size).adapter!!.itemCount
        instituteBackendGet("api/v1.1/enrollments?classId=7505", "POST")
        driver.idle()
        assertEquals(before, driver.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        driver.pullDown(driver.view<RecyclerView>(R.id.recyclerView).parent as SwipeRefreshLayout)
        myClasses(before + 1).rowShowing(driver, "Old Testament Survey")
    }

    /** Enters the institute area and picks Drop in [title]'s card menu; returns the home activity. */
    private fun openDropFor(title: String) = driver.enterInstituteArea().also { home ->
        myClasses(backendEnrollments().size).rowShowing(driver, title).findViewById<View>(R.id.menu).performClick()
        driver.pickListItem(home.getString(R.string.drop))
    }

    @Test
    fun droppingAClassWithAReasonRemovesItOnTheBackend() {
        val title = "Foundations of the Restoration"
        val home = openDropFor(title)
        driver.pickListItem(home.resources.getStringArray(R.array.drop_reasons)[1])
        assertTrue(driver.texts().toString(), driver.waitFor { home.getString(R.string.drop_class_success, title) in driver.texts() })
        assertTrue(8702L !in backendEnrollments())
        myClasses(backendEnrollments().size)
        val dropped = JSONArray(instituteBackendGet("api/v1.1/enrollments/dropped")).getJSONObject(0)
        assertEquals(8702L to "WRGCL", dropped.getLong("enrollmentId") to dropped.getString("reason"))
    }

    @Test
    fun theDropButtonDropsWithTheCheckedReason() {
        val title = "The Writings of Isaiah"
        val home = openDropFor(title)
        driver.roots().last().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(driver.texts().toString(), driver.waitFor { home.getString(R.string.drop_class_success, title) in driver.texts() })
        val dropped = JSONArray(instituteBackendGet("api/v1.1/enrollments/dropped")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertEquals("SCHCF", dropped.single { it.getLong("enrollmentId") == 8703L }.getString("reason"))
    }
}
