/*
 * Drives a parent through Jamie's registration screens: registering at a building found by address
 * search, keeping the distance dialog across a recreate, and saying why Jamie won't attend. Each
 * flow starts from the reminder banner on Jamie's screen, fills the form through its views and
 * submits through a toolbar menu item. The test then polls the backend's registration record for
 * the saved fields. A last test checks postUpdateIfChanged directly on a MutableLiveData.
 */
package org.valnoria.sni.seminary.ux.student

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.mobile.livedata.postUpdateIfChanged
import org.valnoria.sni.AppDriver
import org.valnoria.sni.descendants
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.activity.SeminaryGeneralActivity
import org.valnoria.sni.seminary.ux.registration.SeminaryRegistrationActivity

/** pat.parent registers Jamie (504, stubs/backend/data.json: needs registering for 2027), or tells why Jamie won't attend. */
@RunWith(RobolectricTestRunner::class)
class SeminaryStudentRegistrationTest {
    private val driver = AppDriver()

    /**
     * Ends once the banner text shows, so callers can click its register or notAttending views
     * straight away.
     */
    private fun openJamiesBanner() {
        driver.openSeminary("pat.parent", "Parent#1", "246810")
        val list = driver.view<RecyclerView>(R.id.studentsRecyclerView)
        assertTrue(driver.waitFor { rowShowing(list, "Jamie Student") != null })
        rowShowing(list, "Jamie Student")!!.performClick()
        driver.follow(3000)
        driver.shows("It is time to register Jamie Student for seminary")
    }

    /**
     * Finds the first toolbar whose menu holds the item and requires the item to be enabled, so an
     * incomplete form fails here. It then fires the item and idles half a second.
     */
    private fun menuItem(id: Int) {
        val toolbar = descendants(driver.activity.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(id) != null }
        assertTrue(toolbar.menu.findItem(id).isEnabled)
        toolbar.menu.performIdentifierAction(id, 0)
        driver.idle(500)
    }

    /** The graduation year (of Jamie's 2030 and 2031) that the screen does not show as chosen: the one a test picks. */
    private fun otherYear(): String {
        // If 2030 shows anywhere, 2031 is picked, even when both show; only when 2030 is absent is
        // 2030 picked.
        assertTrue(driver.waitFor { driver.texts().any { it == "2030" || it == "2031" } })
        return if ("2030" in driver.texts()) "2031" else "2030"
    }

    /** Opens the graduation years (closing the first-time information), picks [year] and comes back to the form. */
    private fun pickYear(year: String) {
        driver.view<View>(R.id.gradYearTitleDetailView).performClick()
        driver.idle(500)
        // More than one root means a window is open over the form, so its Close is tapped before
        // the year list is used.
        driver.roots().takeIf { it.size > 1 }?.let { driver.tap("Close") }
        driver.tap(year)
        assertTrue(driver.waitFor { driver.activity.findViewById<View?>(R.id.gradYearTitleDetailView)?.isShown == true })
        driver.shows(year)
    }

    /**
     * Reads Jamie's (504) registration. A blank reply parses as JSON null, and the cast then
     * fails.
     */
    private fun registration() = seminaryBackend("api/v1/students/504/registrations") as JSONObject

    @Test
    fun parentRegistersAStudentWithABuildingFoundByAddress() {
        openJamiesBanner()
        driver.view<View>(R.id.register).performClick()
        driver.follow(3000)
        assertEquals(SeminaryRegistrationActivity::class.java, driver.activity.javaClass)
        driver.shows("Pat Student", "Fall 2027")
        // Read before the location changes, so that the year step later changes the saved year.
        val year = otherYear()

        driver.view<View>(R.id.programSiteTitleDetailView).performClick()
        driver.shows("Riverside Seminary Building")
        driver.tap("Search")
        // searchOptions opens the distance dialog. After it is set to 5 km, submitting Hill Avenue
        // as the query lists Hillcrest.
        driver.view<View>(R.id.searchOptions).performClick()
        driver.idle(500)
        pickFiveKilometres()
        driver.view<SearchView>(R.id.searchView).setQuery("Hill Avenue", true)
        driver.shows("Hillcrest Seminary Building")
        driver.tap("Hillcrest Seminary Building")
        // Waits until the form is back and its location detail names Hillcrest.
        assertTrue(driver.waitFor { driver.activity.findViewById<View?>(R.id.programSiteTitleDetailView)?.let { it.isShown && "Hillcrest Seminary Building" in textsIn(it) } == true })

        pickYear(year)
        // The agreement is toggled by clicking the icon image inside the toggle view.
        descendants(driver.view<View>(R.id.studentAgreementToggle)).first { it.id == R.id.iconImageView }.performClick()
        menuItem(R.id.menu_item_register)
        // optBoolean gives false until the record has planningToAttend set, so this polls until
        // the save lands.
        assertTrue(driver.waitFor { registration().optBoolean("planningToAttend") })
        registration().let {
            // The saved record must carry building 42, the year picked above and the accepted
            // agreement.
            assertEquals(42, it.getInt("buildingId"))
            assertEquals(year.toInt(), it.getInt("gradYearId"))
            assertTrue(it.getBoolean("parentalAgreementAccepted"))
            assertEquals(31L, it.getLong("parentalAgreementDocumentId")) // the current agreement, not the old (none)
        }
    }

    /** The distance dialog is open when the screen turns: the screen comes back with it, and its choice applies. */
    @Test
    fun distanceDialogOutlivesARotation() {
        openJamiesBanner()
        driver.view<View>(R.id.register).performClick()
        driver.follow(3000)
        driver.view<View>(R.id.programSiteTitleDetailView).performClick()
        driver.shows("Riverside Seminary Building")
        driver.tap("Search")
        driver.view<View>(R.id.searchOptions).performClick()
        driver.idle(500)
        // recreate() rebuilds the activity with the dialog open. pickFiveKilometres then looks in
        // whatever window is on top, so it fails if the dialog did not come back or its choice no
        // longer applies.
        driver.controller!!.recreate()
        driver.idle(500)
        pickFiveKilometres()
    }

    /** In the open distance dialog: kilometres, the second distance (5 km), OK. */
    private fun pickFiveKilometres() {
        // The radio button and the picker are looked up only inside the top window, so views on
        // the form beneath are not touched.
        driver.roots().last().let { dialog ->
            descendants(dialog).filterIsInstance<RadioButton>().first { it.id == R.id.kilometers }.performClick()
            descendants(dialog).filterIsInstance<NumberPicker>().first().value = 1
        }
        driver.tap("OK")
        driver.shows("Within 5 km")
    }

    @Test
    fun parentTellsWhyAStudentIsNotRegistering() {
        openJamiesBanner()
        driver.view<View>(R.id.notAttending).performClick()
        driver.follow(3000)
        assertEquals(SeminaryGeneralActivity::class.java, driver.activity.javaClass)
        driver.shows("Too Old for Seminary", "Graduation Year")
        val year = otherYear()
        // The too-old choice must reach the backend as old, with the picked year and
        // planningToAttend false.
        driver.view<View>(R.id.tooOldRadioButton).performClick()
        pickYear(year)
        menuItem(R.id.menu_item_save)
        assertTrue(driver.waitFor { registration().optString("notAttendReason") == "old" })
        assertEquals(year.toInt(), registration().getInt("gradYearId"))
        assertEquals(false, registration().getBoolean("planningToAttend"))
    }

    /** The form's building id is posted from a coroutine: choosing another building and back ends on the one chosen last. */
    @Test
    fun postedBuildingIdEndsOnTheLastChoice() {
        val buildingId = MutableLiveData(42L)
        // The thread is joined before the main looper is idled, so both posts are pending when
        // they are delivered. The value must then be 42, the last one posted, even though 42 was
        // also the starting value.
        Thread { buildingId.postUpdateIfChanged(43L); buildingId.postUpdateIfChanged(42L) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42L, buildingId.value)
    }
}
