/*
 * Exercises a parent's seminary screens through the view-based UI: the family list, a child's
 * profile contacts and a child's reading. Each test signs in afresh through openSeminary and finds
 * list rows by their text with rowShowing. Changes made outside the UI go straight to the backend
 * through seminaryBackend or into the app's database. The screen is made to reload by calling the
 * SwipeRefreshLayout's listener. Results are checked on screen and by reading the backend back.
 */
package org.valnoria.sni.seminary.ux.student

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.mobile.uikit.widget.list.SectionHeader
import org.valnoria.sni.AppDriver
import org.valnoria.sni.descendants
import org.valnoria.sni.R
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.ui.menu.SeminaryBottomMenu.BottomNavItem
import org.valnoria.sni.seminary.ui.widget.SeminaryContactView

/** pat.parent's jobs on the family list and a child's profile (stubs/backend/data.json: Sam 501, Riley 502, Jamie 504). */
@RunWith(RobolectricTestRunner::class)
class SeminaryStudentFamilyTest {
    /**
     * JUnit makes a new instance for each test, so every test drives its own AppDriver.
     */
    private val driver = AppDriver()

    /**
     * Signs in with the parent's code, waits for the child's row in the family list, clicks it and
     * lets the started activity come up, so callers begin on that child's screen.
     */
    private fun openChild(name: String) {
        driver.openSeminary("pat.parent", "Parent#1", "246810")
        val list = driver.view<RecyclerView>(R.id.studentsRecyclerView)
        assertTrue(driver.waitFor { rowShowing(list, name) != null })
        rowShowing(list, name)!!.performClick()
        driver.follow(3000)
    }

    @Test
    fun familyListRefreshesAndTheSwitcherBringsTheRegisterReminder() {
        driver.openSeminary("pat.parent", "Parent#1", "246810")
        val list = driver.view<RecyclerView>(R.id.studentsRecyclerView)
        assertTrue(driver.waitFor { rowShowing(list, "Jamie Student") != null })
        assertTrue(textsIn(rowShowing(list, "Jamie Student")!!).contains("Needs Registering"))
        assertTrue(textsIn(rowShowing(list, "Riley Rivera")!!).contains("Registered"))
        // This PUT marks Riley (502) not attending outside the app, so only a refresh can show the
        // new status on the list.
        seminaryBackend("api/v1/students/502/registrations/2026", "PUT", JSONObject(mapOf("planningToAttend" to false, "notAttendReason" to "old", "gradYearId" to 2027)).toString())
        val refresh = driver.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout offers no public way to fire its listener. The private mListener
        // field is therefore read by reflection and onRefresh is called directly, in place of a
        // pull gesture.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            .let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(driver.waitFor { rowShowing(list, "Riley Rivera")?.let { textsIn(it).contains("Not Attending") } == true })

        // Opening Sam first means the navigation trail then offers the other children. Picking
        // Jamie from it must bring up Jamie's register reminder.
        rowShowing(list, "Sam Student")!!.performClick()
        driver.follow(3000)
        driver.shows("92%")
        val trail = driver.view<RecyclerView>(R.id.navigationTrail)
        assertTrue(driver.texts().toString(), driver.waitFor { rowShowing(trail, "Jamie Student") != null })
        rowShowing(trail, "Jamie Student")!!.performClick()
        driver.shows("It is time to register Jamie Student for seminary")
    }

    /** A child that an earlier fetch stored (Morgan, 599) and the account no longer holds leaves the list on a refresh. */
    @Test
    fun familyListDropsAChildTheAccountNoLongerHolds() {
        driver.openSeminary("pat.parent", "Parent#1", "246810")
        val list = driver.view<RecyclerView>(R.id.studentsRecyclerView)
        assertTrue(driver.waitFor { rowShowing(list, "Jamie Student") != null })
        // The database wrapper is taken from the Hilt component through its private provider
        // field, so the test writes the same database the app reads.
        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        val db = (component.javaClass.getDeclaredField("seminaryDatabaseWrapperProvider").apply { isAccessible = true }.get(component)
            as javax.inject.Provider<*>).get() as SeminaryDatabaseWrapper
        // The inserts run on a separate thread that the test joins, so both rows exist before the
        // list is checked.
        Thread {
            // Morgan (599) gets a cached time of now, like a child an earlier fetch stored, and a
            // registration row with the same student id.
            db.studentDao.insert(StudentAlert().apply { id = 599; firstName = "Morgan"; lastName = "Former"; cached = java.time.LocalDateTime.now() })
            db.registrationDao.insert(Registration().apply { studentId = 599; cached = java.time.LocalDateTime.now() })
        }.apply { start(); join() }
        // Morgan shows from the database alone, before any refresh.
        assertTrue(driver.waitFor { rowShowing(list, "Morgan Former") != null })
        val refresh = driver.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            .let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // After the refresh Morgan is gone, while Jamie, still on the account, remains.
        assertTrue(driver.waitFor { rowShowing(list, "Morgan Former") == null && rowShowing(list, "Jamie Student") != null })
    }

    @Test
    fun parentAddsAndEditsAGuardianAndEditsTheStudentsContact() {
        openChild("Riley Rivera")
        (driver.activity as SeminaryStudentActivity).let { a -> a.runOnUiThread { a.moveToPosition(BottomNavItem.PROFILE) } }
        driver.shows("Family Contact")
        driver.tap("Family Contact")
        // Family Contact is the pager's second page, index 1.
        assertEquals(1, driver.view<ViewPager>(R.id.profileViewPager).currentItem)
        driver.shows("riley@mail.example", "Pat Student", "Primary Contact", "Edit") // the headers' labels and Edit action
        // contactEdit clicks the action text of the first SectionHeader inside the given contact
        // view, which is the Edit action shown on screen.
        fun contactEdit(id: Int) = descendants(driver.view<SeminaryContactView>(id)).filterIsInstance<SectionHeader>().first().actionTextView.performClick()

        contactEdit(R.id.primarySeminaryContactView)
        driver.shows("Edit Contact")
        driver.typeInto("Home Phone", "555-0199")
        driver.clickText("SAVE")
        driver.shows("The contact was saved.")
        driver.tap("OK", 500)
        // The primary contact is the first guardian contact on the backend, so its home phone must
        // now be 555-0199.
        assertEquals("555-0199", (seminaryBackend("api/v1/students/502/guardianContacts") as JSONArray).getJSONObject(0).getString("homePhone"))

        driver.view<View>(R.id.seminaryAddContactFloatingButton).performClick()
        driver.shows("Add Contact")
        driver.typeInto("First Name *", "Robin")
        driver.typeInto("Last Name *", "Rivera")
        driver.typeInto("Email (required)", "robin@mail.example")
        driver.typeInto("Address Line 1 *", "9 Cedar Lane")
        driver.clickText("SAVE")
        driver.shows("The contact was saved.")
        driver.tap("OK", 500)
        val added = (seminaryBackend("api/v1/students/502/guardianContacts") as JSONArray).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Pat then Robin: the new guardian comes back after the existing one.
        assertEquals(listOf("Pat", "Robin"), added.map { it.getString("firstName") })

        contactEdit(R.id.studentSeminaryContactView)
        driver.shows("Edit Contact")
        // The student contact form is the top-most window. Its email field is set directly and
        // saved through the toolbar's menu item instead of the SAVE text used above.
        descendants(driver.roots().last()).filterIsInstance<android.widget.EditText>().first { it.id == R.id.emailTextInputEditText }.setText("riley.rivera@mail.example")
        descendants(driver.roots().last()).filterIsInstance<androidx.appcompat.widget.Toolbar>().first().menu.performIdentifierAction(R.id.menu_item_save, 0)
        driver.shows("The contact was saved.")
        // This check reads the student's own contacts, not the guardians, and no OK tap follows
        // this save.
        assertEquals("riley.rivera@mail.example", (seminaryBackend("api/v1/students/502/studentContacts") as JSONArray).getJSONObject(0).getString("email"))
    }

    @Test
    fun parentSeesTheChildsReadingDays() {
        openChild("Jamie Student")
        // This wait's result is not asserted; the click on the next line needs the reading item.
        driver.waitFor { driver.activity.findViewById<View?>(R.id.readingLineItem)?.isShown == true }
        driver.view<View>(R.id.readingLineItem).performClick()
        driver.follow(3000)
        driver.shows("Jamie Student", "1 / 152", "Reading Credit History", "Days read of the days so far", "Days read of the whole term")
    }
}
