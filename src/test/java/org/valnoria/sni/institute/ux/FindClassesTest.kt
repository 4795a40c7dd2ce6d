/*
 * Robolectric tests of finding and registering for classes. Each test goes through
 * openFindClasses, which signs in, opens the offered classes from My Classes and picks the named
 * location when more than one is listed. The tests then work the list, the filter drawer, the
 * dates screen or the registration dialogs. Add buttons are found per row, or per schedule inside
 * a row when a course lists several classes. Registering is a tap followed by a confirm of the
 * latest AlertDialog. The outcome is read back from the screen texts or from whether the add
 * button is enabled. Every wait polls the screen, and a timeout reports the texts then shown.
 */
package org.valnoria.sni.institute.ux

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.AppDriver
import org.valnoria.sni.descendants
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.CourseEnrollmentView
import org.valnoria.sni.core.ui.widget.CourseFilterView
import org.valnoria.sni.institute.InstituteIntents
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassFilter
import org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableFragment
import org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedAdapter
import org.valnoria.sni.institute.ux.information.profile.EditProfileInfoFragment
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedActivity

@RunWith(RobolectricTestRunner::class)
class FindClassesTest {
    private val driver = AppDriver()

    /** The add button of the offered class row that shows [title]. */
    private fun addButton(title: String): View {
        // The list must hold more than one item before a title is looked up. If not, the message
        // says nothing is offered and lists the texts.
        check(driver.waitFor { driver.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 1 }) { "nothing offered: ${driver.texts()}" }
        val list = driver.view<RecyclerView>(R.id.recyclerView)
        // findViewById returns the first such button in the matched row. For a row with several
        // schedules, the two-argument overload picks the right one.
        return list.rowShowing(driver, title).findViewById(R.id.toggleEnrollmentImageButton)
    }

    private fun confirm() {
        // The latest dialog is cast to the AppCompat AlertDialog, which gives access to its
        // positive button.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the work started by the confirm run before the caller's next wait.
        driver.idle()
    }

    @Test
    fun findClassesRegistersForAnOpenClassAndReportsAConflict() {
        val find = openFindClasses()
        assertEquals(CoursesOfferedActivity::class.java, find.javaClass)

        val open = "Old Testament Survey"
        addButton(open).performClick()
        confirm()
        // The button is looked up again on each poll, and it must end up disabled once the
        // registration is accepted.
        assertTrue(driver.texts().toString(), driver.waitFor { !addButton(open).isEnabled })

        val clashing = "The Eternal Family"
        addButton(clashing).performClick()
        confirm()
        // The message names the clashing class, and that class's add button must stay enabled
        // afterwards.
        val message = find.getString(R.string.registered_class_conflict, clashing)
        assertTrue(driver.texts().toString(), driver.waitFor { message in driver.texts() })
        assertTrue(addButton(clashing).isEnabled)
    }

    /** Signs [user] in, runs [first], and opens Find Classes from the My Classes button. */
    private fun openFindClasses(user: String = "ian.institute", password: String = "Institute#1", first: () -> Unit = {}): Activity {
        driver.enterInstituteArea(user, password)
        // first runs after sign-in and before the offered list is opened, so any backend change it
        // makes is in place when that list loads.
        first()
        driver.view<View>(R.id.btnNewCommand).performClick()
        driver.follow()
        // Ian has two locations: the classes here are Riverside's (picked in the toolbar's location list).
        val locations = driver.view<RecyclerView>(R.id.navigationTrail)
        // The location list gets up to 3000 ms to offer more than one entry. Only then is the
        // named location tapped; otherwise the screen is left as it is.
        if (driver.waitFor(3000) { (locations.adapter?.itemCount ?: 0) > 1 }) locations.rowShowing(driver, "Riverside Institute").performClick()
        // A known course must be offered before the helper returns, which shows that this
        // location's classes have loaded.
        check(driver.waitFor { "Teachings of the Living Prophets" in offered() }) { "Riverside's classes not offered: ${driver.texts()}" }
        return driver.activity
    }

    /** The courses the list offers, by title. */
    private fun offered() = (driver.view<RecyclerView>(R.id.recyclerView).adapter as CoursesOfferedAdapter).coursesOfferedList.map { it.first().fullTitle }.toSet()

    /** In the filter drawer: resets the filter, picks [option] on the page of [category], and applies it. */
    private fun filterBy(category: String, option: String) {
        driver.view<View>(R.id.filterTextView).performClick()
        val widget = driver.view<CourseFilterView>(R.id.courseFilterWidget)
        val rows = widget.findViewById<RecyclerView>(R.id.filterContentRecycler)
        // done taps the first ImageButton found in the drawer's toolbar and then idles. It is
        // built once here and used twice at the end.
        val done = widget.findViewById<Toolbar>(R.id.filterToolbar).let { bar -> { descendants(bar).first { it is ImageButton }.performClick(); driver.idle(100) } }
        // The reset comes first, so choices from an earlier call do not add up with this one. This
        // is why the count expected after each choice is always one.
        widget.findViewById<View>(R.id.resetTextView).performClick()
        driver.idle(100)
        rows.rowShowing(driver, category).performClick()
        driver.idle(100)
        rows.rowShowing(driver, option).performClick()
        done()
        done()
    }

    @Test
    fun theFilterDrawerNarrowsTheOfferedClasses() {
        val find = openFindClasses()
        // Each pair is a category title resource and the option shown on its page. Three options
        // come from resources and two are literal text.
        val choices = listOf(
            R.string.class_filter_cat_term to "Winter 2027", R.string.class_filter_cat_tod to find.getString(R.string.class_filter_afternoon),
            R.string.class_filter_cat_dow to find.getString(R.string.friday), R.string.class_filter_cat_course to find.getString(R.string.class_filter_eternal_family),
            R.string.class_filter_cat_teacher to "Oscar Olsen")
        // These are the expected titles for each choice, in the same order. Since filterBy resets
        // first, each set comes from one choice alone.
        val narrowed = listOf(setOf("Teachings and Doctrine of the Book of Mormon"), setOf("Foundations of the Restoration", "Old Testament Survey"),
            setOf("Old Testament Survey"), setOf("The Eternal Family"), setOf("Foundations of the Restoration", "The Eternal Family"))
        choices.zip(narrowed).forEach { (choice, titles) ->
            filterBy(find.getString(choice.first), choice.second)
            assertTrue("${choice.second}: ${offered()}", driver.waitFor { offered() == titles })
            // The filter label must show a count of one, built from the app's own format string.
            assertEquals(find.getString(R.string.class_filter_count, "(1)"), driver.view<TextView>(R.id.filterTextView).text.toString())
        }
    }

    @Test
    fun viewAllListsEveryDateOfACourse() {
        openFindClasses()
        // The tap goes to the row's view-all link, not to the row itself.
        driver.view<RecyclerView>(R.id.recyclerView).rowShowing(driver, "Teachings of the Living Prophets").findViewById<View>(R.id.viewAllTextView).performClick()
        driver.follow()
        val dates = driver.view<RecyclerView>(R.id.coursesAvailableRecyclerView)
        // Exactly five dates must be listed.
        assertTrue(driver.texts().toString(), driver.waitFor { dates.adapter!!.itemCount == 5 })
        // rowShowing throws when no row shows the text, so each weekday lookup is itself an
        // assertion. Matching on the bar prefix avoids hitting other text that contains the day
        // name.
        listOf("Mon", "Tue", "Wed", "Thu", "Sat").forEach { dates.rowShowing(driver, "| $it") }
    }

    @Test
    fun aCourseWithNoDatesShowsAnEmptyList() {
        // Missionary Preparation is taught at Hillcrest only: Riverside (71) has no date for it.
        InstituteIntents().showCourseDatesAvailable(openFindClasses(), 71L, "130", InstituteClassFilter())
        driver.follow()
        // The dates screen is a fragment inside the activity. A ViewModelProvider on that fragment
        // returns the fragment's own view model, so the test sees its state.
        val dates = (driver.activity as FragmentActivity).supportFragmentManager.fragments.first { it is CourseDatesAvailableFragment }
        val viewModel = ViewModelProvider(dates)[CourseDatesAvailableViewModel::class.java]
        // Loaded and settled: the spinner that loading started stops once the list is shown.
        val spinner = dates.requireView() as SwipeRefreshLayout
        // Success alone is not enough; the spinner must also have stopped, so the empty list is
        // the settled result and not an early state.
        assertTrue(driver.texts().toString(), driver.waitFor { viewModel.instituteClassInfo.value is Resource.Success && !spinner.isRefreshing })
        // The list has no rows at all.
        assertEquals(0, driver.view<RecyclerView>(R.id.coursesAvailableRecyclerView).adapter!!.itemCount)
    }

    /** The add button of the class in the row [title] whose schedule shows [schedule]. */
    private fun addButton(title: String, schedule: String): View =
        descendants(driver.view<RecyclerView>(R.id.recyclerView).rowShowing(driver, title)).filterIsInstance<CourseEnrollmentView>()
            .first { it.shows(schedule) }.findViewById(R.id.toggleEnrollmentImageButton)

    @Test
    fun registeringTellsWhyAClassCannotBeTaken() {
        // Registered on another device since the app last loaded the student's classes.
        val find = openFindClasses { instituteBackendGet("api/v1.1/enrollments?classId=7505", "POST") }
        // Each case pairs a lookup of an add button with the message its registration must
        // produce. The lambdas put off each lookup until that case runs.
        listOf({ addButton("Old Testament Survey") } to find.getString(R.string.registered_class_already, "Old Testament Survey"),
            { addButton("Doctrine and Covenants Survey") } to find.getString(R.string.registered_class_old),
            { addButton("Teachings of the Living Prophets", "| Mon") } to find.getString(R.string.registered_class_full, "Teachings of the Living Prophets"),
        ).forEach { (button, message) ->
            button().performClick()
            // The first confirm accepts the registration prompt.
            confirm()
            assertTrue("$message: ${driver.texts()}", driver.waitFor { message in driver.texts() })
            // The second confirm taps the positive button of the dialog now on top, before the
            // next case starts.
            confirm()
        }
    }

    @Test
    fun anUnverifiedProfileGetsTheBannerInsteadOfRegistering() {
        openFindClasses("una.institute", "Institute#2")
        // The banner must be shown for this user, and the add button must stay disabled.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.view<View>(R.id.updateProfileLayout).isShown })
        assertFalse(addButton("Old Testament Survey").isEnabled)
        driver.view<View>(R.id.editProfileAction).performClick()
        driver.follow()
        // Tapping the banner's edit action must lead to a screen that holds the edit-profile
        // fragment.
        assertTrue(driver.waitFor { (driver.activity as FragmentActivity).supportFragmentManager.fragments.any { it is EditProfileInfoFragment } })
    }
}
