/*
 * Robolectric tests of the institute profile tab (tab 3): its name and contacts, the locations
 * page, and the edit screen. Each test reaches the tab through openProfile. The locations and edit
 * tests then act through the UI and read the backend's student programs or self profile to check
 * what was stored. pickFromPopup is shared by both for the drop-down and popup-menu picks.
 */
package org.valnoria.sni.institute.ux

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.valnoria.sni.AppDriver
import org.valnoria.sni.descendants
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.activity.GeneralActivity
import org.valnoria.sni.core.ui.widget.AgreementToggle

/** Picks the entry showing [text] in the shown popup list (a drop-down or a popup menu). */
fun AppDriver.pickFromPopup(text: String) {
    // Skips the first of roots(), so only the windows opened later, such as a popup, are searched.
    // The first ListView is taken whose adapter has an entry whose toString equals text.
    fun list() = roots().drop(1).flatMap { descendants(it) }.filterIsInstance<ListView>()
        .firstOrNull { l -> (0 until (l.adapter?.count ?: 0)).any { l.adapter.getItem(it).toString() == text } }
    // A null list means no popup shows the entry yet; the failure message carries the shown texts.
    check(waitFor { list() != null }) { "no popup shows $text: ${texts()}" }
    val list = list()!!
    // Clicks at the entry's adapter position, found by the same toString match as above.
    shadowOf(list).performItemClick((0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text })
    // Lets the popup close and the pick take effect before the caller goes on.
    idle(300)
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val driver = AppDriver()

    /**
     * Tab 3 is waited for until Ian's name, email and phone are all shown.
     */
    private fun openProfile() = driver.enterInstituteArea().also {
        driver.openTab(3, listOf("Ian Irving", "ian.irving@mail.example", "555-0301")).let { assertTrue(driver.texts().toString(), it) }
    }

    @Test
    fun profileTabShowsTheStudentsNameAndContacts() {
        // openProfile's own assertion is the whole test.
        openProfile()
    }

    /**
     * The programInfo id of each student program, in the order the backend returns them.
     */
    private fun backendPrograms(): List<Long> = JSONArray(instituteBackendGet("api/v1/studentprograms"))
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("programInfo").getLong("id") } }

    @Test
    fun locationsAddASuggestedOneAndRemoveOneOnTheBackend() {
        val home = openProfile()
        // Page 1 of the profile pager is the locations list, which starts with one location (71).
        driver.view<ViewPager>(R.id.profileViewPager).currentItem = 1
        val mine = driver.view<RecyclerView>(R.id.locationRecyclerView)
        assertTrue(driver.texts().toString(), driver.waitFor { mine.adapter?.itemCount == 1 })

        // The add button lists the suggested locations; picking one adds it.
        val homeController = driver.controller
        driver.view<View>(R.id.btnNewCommand).let { button ->
            assertTrue(driver.waitFor { button.visibility == View.VISIBLE })
            button.performClick()
        }
        driver.follow()
        assertEquals(GeneralActivity::class.java, driver.activity.javaClass)
        driver.view<RecyclerView>(R.id.locationRecyclerView).let { suggested ->
            assertTrue(driver.texts().toString(), driver.waitFor { suggested.adapter?.itemCount == 2 })
            suggested.rowShowing(driver, "Lakeside Institute").performClick()
        }
        val added = home.getString(R.string.add_success, "Lakeside Institute")
        assertTrue(driver.texts().toString(), driver.waitFor { added in driver.texts() })
        // Equality on a list, so order counts as well: 71 first, then the newly added 73.
        assertEquals(listOf(71L, 73L), backendPrograms())

        // Back on the profile's locations (they list the suggested ones too): a location's menu removes it.
        driver.controller = homeController
        mine.rowShowing(driver, "Lakeside Institute").findViewById<View>(R.id.actionIconView).performClick()
        driver.pickFromPopup(home.getString(R.string.menu_remove))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val removed = home.getString(R.string.remove_success, "Lakeside Institute")
        assertTrue(driver.texts().toString(), driver.waitFor { removed in driver.texts() })
        // Only the original location is left on the backend.
        assertEquals(listOf(71L), backendPrograms())
    }

    @Test
    fun editProfileSavesContactsAddressCountryLanguageAndAttendance() {
        openProfile()
        driver.pickMenuItem(R.id.menu_item_edit)
        driver.follow()
        assertEquals(GeneralActivity::class.java, driver.activity.javaClass)
        // The EditText inside the TextInputLayout [id]; !! fails the test if the layout holds
        // none.
        fun field(id: Int): EditText = driver.view<TextInputLayout>(id).editText!!
        // The form fills in from the backend after it opens, so the test waits for two loaded
        // values before overwriting any.
        assertTrue(driver.texts().toString(), driver.waitFor {
            field(R.id.mobileTextInputLayout).text.toString() == "555-0301" && field(R.id.countryTextInputLayout).text.toString() == "United States"
        })

        field(R.id.homeTextInputLayout).setText("555-0310")
        field(R.id.mobileTextInputLayout).setText("555-0311")
        field(R.id.emailTextInputLayout).setText("ian.i@mail.example")
        field(R.id.addressTextInputLayout).setText("12 River Road")
        field(R.id.postalTextInputLayout).setText("84601")
        // Types a prefix and clicks so the drop-down lists matching entries, then picks the full
        // name from the popup.
        field(R.id.countryTextInputLayout).run { setText("Can"); performClick() }
        driver.pickFromPopup("Canada")
        field(R.id.languageTextInputLayout).run { setText("Spa"); performClick() }
        driver.pickFromPopup("Spanish")
        // The first two toggles in view-tree order: attendance first, then the agreement.
        val (attending, agreement) = driver.allOf<AgreementToggle>()
        attending.findViewById<View>(R.id.iconImageView).performClick()

        // The agreement's info action opens the agreement document from the backend's legal document info.
        installHandler(Intent.ACTION_VIEW, scheme = "http", pkg = "org.example.browser")
        agreement.findViewById<View>(R.id.actionImageView).performClick()
        // peek leaves the intent on the queue, so the next line can take it and read its data.
        assertTrue(driver.waitFor { shadowOf(driver.activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(driver.activity).nextStartedActivity.data.toString().endsWith("/institute/api/v1/documents/41"))

        driver.pickMenuItem(R.id.menu_item_save)
        val saved = driver.activity.getString(R.string.profile_updated)
        assertTrue(driver.texts().toString(), driver.waitFor { saved in driver.texts() })
        val profile = JSONObject(instituteBackendGet("api/v1/self"))
        val contacts = profile.getJSONArray("contacts").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .associate { it.getString("contactTypeCode") to it.getString("contactValue") }
        assertEquals("555-0310", contacts["HOME"])
        assertEquals("555-0311", contacts["CELL"])
        assertEquals("ian.i@mail.example", contacts["EMAIL"])
        profile.getJSONObject("address").let {
            assertEquals("12 River Road", it.getString("address1"))
            assertEquals("84601", it.getString("postalCode"))
            // The test expects id 2 for the country picked above, and id 2 for the language.
            assertEquals(2, it.getInt("countryId"))
        }
        assertEquals(2, profile.getInt("languageId"))
        assertEquals(false, profile.getBoolean("isCollegeStudent"))
        assertEquals(true, profile.getJSONObject("agreement").getBoolean("accepted"))
    }
}
