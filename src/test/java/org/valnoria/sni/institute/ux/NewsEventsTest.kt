/*
 * Robolectric tests of the institute area's News tab, driven through AppDriver. Each test signs
 * Ian in with enterInstituteArea, either directly or through openNews, and picks tab 1. It then
 * reads the lists, taps rows or controls, and checks three things: what the screen shows, which
 * intents the details screen starts, and what the stub backend holds afterwards (read back with
 * instituteBackendGet). The event list is read by scrolling row by row, because a RecyclerView has
 * child views only for the rows it has laid out.
 */
package org.valnoria.sni.institute.ux

import android.content.DialogInterface
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.descendants
import org.valnoria.sni.core.ui.activity.GeneralActivity
import org.valnoria.sni.core.ui.widget.EditTextLineItem
import org.valnoria.sni.core.ui.widget.MultiLineItem
import org.valnoria.sni.core.ui.widget.SpinnerLineItem
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.ux.events.NewsAdapter
import org.valnoria.sni.institute.ux.events.NewsDetailsActivity
import org.valnoria.sni.institute.ux.institute.InstituteActivity

/** ian.institute follows Riverside Institute (71); Hillcrest Institute (72) has events too (stubs/backend/data.json). */
@RunWith(RobolectricTestRunner::class)
class NewsEventsTest {
    /**
     * A fresh driver per test instance; the tests share no screen state, only the backend.
     */
    private val driver = AppDriver()

    /**
     * The default argument signs in. A test that has already entered the area, or changed the
     * backend after signing in, passes its own activity so the sign-in happens only once.
     */
    private fun openNews(home: InstituteActivity = driver.enterInstituteArea()): InstituteActivity {
        // Position 1 is the tab whose screen shows the Events and Information labels; on a timeout
        // the assertion message carries the texts the screen did show.
        driver.openTab(1, listOf(home.getString(R.string.events), home.getString(R.string.information))).let { assertTrue(driver.texts().toString(), it) }
        return home
    }

    /**
     * The list is looked up again on each call rather than held in a field.
     */
    private fun events() = driver.view<RecyclerView>(R.id.eventsRecyclerView)

    /** The texts that the list's rows show, scrolling through all of them. */
    private fun eventTexts(): Set<String> = (0 until (events().adapter?.itemCount ?: 0)).flatMap { position ->
        events().scrollToPosition(position)
        // Lets the scroll lay out the rows around position before their children are read; with a
        // null adapter or no items the loop never runs and the result is empty.
        driver.idle(50)
        (0 until events().childCount).flatMap { descendants(events().getChildAt(it)) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }.toSet()

    /** The events that the list's rows show. */
    private fun eventsShown(): Set<String> = eventTexts().intersect(setOf("Devotional", "Service Night", "Institute Social"))

    /**
     * The selector test: all locations, then Hillcrest only, then all again.
     */
    @Test
    fun newsTabShowsEveryLocationsEventsAndTheSelectorNarrowsThemToOne() {
        // Entering before the POST below means Hillcrest is added to the backend after sign-in,
        // and the area is passed to openNews so it is not entered twice.
        val home = driver.enterInstituteArea()
        // Ian has added Hillcrest Institute elsewhere (the web site) since.
        instituteBackendGet("api/v1/studentprograms?programId=72", "POST")
        openNews(home)
        // containsAll rather than equality, since Service Night may also be shown among the three
        // names eventsShown keeps.
        assertTrue(driver.texts().toString(), driver.waitFor { eventsShown().containsAll(listOf("Devotional", "Institute Social")) })
        // Month headings and the day markers of each day's first event (Dec 18 and 20, Jan 8).
        assertTrue(driver.texts().toString(), eventTexts().containsAll(listOf("December 2026", "18", "20", "January 2027", "8")))

        // The toolbar's location list: both programs and "All my locations".
        val trail = driver.view<RecyclerView>(R.id.navigationTrail)
        // The adapter fills after the screen loads, so the count is waited for before any row is
        // tapped.
        assertTrue(driver.texts().toString(), driver.waitFor { (trail.adapter?.itemCount ?: 0) == 3 })
        trail.rowShowing(driver, "Hillcrest Institute").performClick()
        // Equality here, so any other location's event still shown after the pick fails the test.
        assertTrue(driver.texts().toString(), driver.waitFor { eventsShown() == setOf("Institute Social") })
        assertTrue(driver.texts().contains("Hillcrest Institute"))

        // The same trail switches back to every followed location.
        trail.rowShowing(driver, home.getString(R.string.all_my_locations)).performClick()
        assertTrue(driver.texts().toString(), driver.waitFor { eventsShown().containsAll(listOf("Devotional", "Institute Social")) })
    }

    /**
     * The details screen's four actions are each checked against the intent that the click
     * started.
     */
    @Test
    fun eventDetailsCallGiveDirectionsAddToTheCalendarAndOpenTheDocument() {
        openNews()
        // The click goes to the row's content item, not to the row view itself.
        events().rowShowing(driver, "Service Night").findViewById<View>(R.id.eventContentLineItem).performClick()
        driver.follow()
        // After follow() the driver's activity is expected to be the details screen, as the next
        // line asserts.
        val details = driver.activity
        assertEquals(NewsDetailsActivity::class.java, details.javaClass)
        val shown = listOf("Service Night", "Service project at the food bank.", "555-0250", "Riverside Institute", "Service Night sign-up sheet")
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(shown) })

        // The device's dialer, maps, calendar and browser.
        installHandler(Intent.ACTION_DIAL, scheme = "tel")
        // The maps and browser handlers both use ACTION_VIEW, so explicit package names give them
        // separate components.
        installHandler(Intent.ACTION_VIEW, scheme = "google.navigation", pkg = "com.google.android.apps.maps")
        installHandler(Intent.ACTION_EDIT, type = "vnd.android.cursor.item/event")
        installHandler(Intent.ACTION_VIEW, scheme = "http", pkg = "org.example.browser")
        // Takes the next started intent off the shadow's queue; each call consumes one, and !!
        // fails the test if the click started nothing.
        fun started(): Intent = shadowOf(details).nextStartedActivity!!
        driver.view<View>(R.id.phoneLineItem).performClick()
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:555-0250", it.data.toString()) }
        driver.view<View>(R.id.locationMultiTwoLineItem).findViewById<View>(R.id.actionIconView).performClick()
        // The address goes into the query URL-encoded: spaces as %20 and the comma as %2C.
        started().let { assertEquals("google.navigation:q=200%20College%20Way%2C%20Riverside", it.data.toString()) }
        driver.view<MultiLineItem>(R.id.dateMultiLineItem).actionIconView.performClick()
        started().let { assertEquals(Intent.ACTION_EDIT, it.action); assertEquals("Service Night", it.getStringExtra(CalendarContract.Events.TITLE)) }
        driver.view<View>(R.id.documentLineItem).performClick()
        // Only the ending is fixed, because the backend's base address is not set by this test.
        started().let { assertTrue(it.data.toString(), it.data.toString().endsWith("/institute/api/v1/documents/7102-signup")) }
    }

    /**
     * Opening a news item clears its unread marker in the home list.
     */
    @Test
    fun openingANewsItemShowsItAndMarksItRead() {
        val home = openNews()
        // Page 1 of the pager holds the news list.
        driver.view<ViewPager>(R.id.eventsViewPager).currentItem = 1
        // allOf also returns views that are not shown, so the news list is picked out by its
        // adapter type.
        val news = driver.allOf<RecyclerView>().first { it.adapter is NewsAdapter }
        val title = "Winter registration is open"
        // Looks the row up again on every call, since rows can be rebound while waiting.
        fun unread() = news.rowShowing(driver, title).findViewById<View>(R.id.newsUnreadImageView).visibility == View.VISIBLE
        assertTrue(driver.texts().toString(), driver.waitFor { unread() })

        news.rowShowing(driver, title).performClick()
        driver.follow()
        assertEquals(NewsDetailsActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf(title, "Register for Winter 2027 classes now.")) })
        // The list checked here belongs to the home activity that is still underneath, not to the
        // details screen.
        assertTrue(home.toString(), driver.waitFor { !unread() })
    }

    /**
     * An event request typed into the form is stored by the backend.
     */
    @Test
    fun anEventRequestReachesTheBackend() {
        openNews()
        driver.view<View>(R.id.btnNewCommand).let { button ->
            assertTrue(driver.waitFor { button.visibility == View.VISIBLE })
            button.performClick()
        }
        driver.follow()
        assertEquals(GeneralActivity::class.java, driver.activity.javaClass)
        // There is exactly one program spinner; the test waits until it has preselected a Program,
        // then uses that program as the expected programId.
        val program = driver.allOf<SpinnerLineItem>().single().run { assertTrue(driver.waitFor { getSelectedItem() != null }); getSelectedItem() as Program }
        assertTrue(driver.texts().toString(), program.title in driver.texts())
        val fields = driver.allOf<EditTextLineItem>()
        // The first text field is the title and the second is the details, in view-tree order.
        fields[0].findViewById<android.widget.EditText>(R.id.primaryTextInputEditText).setText("Game Night")
        fields[1].findViewById<android.widget.EditText>(R.id.primaryTextInputEditText).setText("Board games in the lounge.")
        driver.pickMenuItem(R.id.menu_item_send)

        val sent = driver.activity.getString(R.string.create_event_requested)
        assertTrue(driver.texts().toString(), driver.waitFor { sent in driver.texts() })
        val requests = JSONArray(instituteBackendGet("api/v1/events/submissions"))
        // Exactly one submission, so this send left one entry on a backend with none before.
        assertEquals(1, requests.length())
        requests.getJSONObject(0).let {
            assertEquals("Game Night", it.getString("title"))
            assertEquals("Board games in the lounge.", it.getString("details"))
            assertEquals(program.id, it.getLong("programId"))
        }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(driver.waitFor { driver.activity.isFinishing })
    }
}
