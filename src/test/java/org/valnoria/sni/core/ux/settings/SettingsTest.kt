/*
 * Opens Settings from the seminary area's drawer before each test, then checks account settings,
 * the PIN entries, sign-out, About and featured apps. Most checks click texts through AppDriver
 * and then inspect stored preferences or the next intent the current activity recorded. started()
 * reads that intent without following it. Sign-out is checked end to end: the PIN is cleared, the
 * area databases created beforehand no longer hold their table, and the app returns to sign-in by
 * way of startup.
 */
package org.valnoria.sni.core.ux.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.valnoria.ldsaccount.prefs.PinPrefs
import org.valnoria.ldsaccount.ux.pin.PinActivity
import org.valnoria.mobile.about.util.FeaturedAppsUtil
import org.valnoria.sni.App
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.core.ux.signin.SignInActivity
import org.valnoria.sni.core.ux.startup.StartupActivity
import org.valnoria.sni.seminary.ux.student.openSeminary

/** Settings, account settings, About and featured apps: sam.student opens Settings from the seminary area's drawer. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication() as App
    private fun s(id: Int) = app.getString(id)

    @Before
    fun openSettings() {
        driver.openSeminary("sam.student", "Seminary#1")
        driver.pickInDrawer(R.id.menu_drawer_item_settings)
        driver.follow()
        assertEquals(SettingsActivity::class.java, driver.activity.javaClass)
        // The account row shows the user's name once it has loaded; the tests click that name to
        // open account settings.
        assertTrue(driver.texts().toString(), driver.waitFor { "Sam Student" in driver.texts() })
    }

    /** The next activity the current one started (not followed). */
    private fun started(): Intent? {
        // The wait's result is not used: if nothing is started within 3 s, the caller gets null
        // and fails at its !!.
        driver.waitFor(3000) { shadowOf(driver.activity).peekNextStartedActivity() != null }
        return shadowOf(driver.activity).nextStartedActivity
    }

    @Test
    fun accountSettingsStoreBiometricAndOpenThePinScreens() {
        driver.clickText("Sam Student")
        assertTrue(driver.waitFor { s(R.string.pref_add_pin) in driver.texts() })
        assertTrue(driver.texts().containsAll(listOf(s(R.string.pref_enable_biometric_authentication), s(R.string.signin_prefs_signout))))
        // Without a stored PIN, only Add PIN is offered, not Change PIN.
        assertFalse(s(R.string.pref_change_pin) in driver.texts())

        driver.clickText(s(R.string.pref_enable_biometric_authentication))
        assertTrue(driver.waitFor { runBlocking { app.prefs.allowBiometricForPinFlow.first() } })
        driver.clickText(s(R.string.pref_add_pin))
        val add = started()!!
        assertEquals(SIPinActivityName, add.component?.className)
        // The biometric switch turned on above is passed to the PIN screen as this extra.
        assertTrue(add.getBooleanExtra(PinActivity.ARG_IS_BIOMETRIC_ALLOWED, false))
    }

    @Test
    fun withAPinAccountSettingsOfferChangeAndRemove() {
        // A stored PIN switches the account rows to Change and Remove, and each of them opens the
        // PIN screen with its own flag.
        PinPrefs(app).setAppPin("1357")
        driver.clickText("Sam Student")
        driver.clickText(s(R.string.pref_change_pin))
        assertTrue(started()!!.getBooleanExtra(PinActivity.ARG_RESET_PIN, false))
        driver.clickText(s(R.string.pref_remove_pin))
        assertTrue(started()!!.getBooleanExtra(PinActivity.ARG_REMOVE_PIN, false))
    }

    @Test
    fun confirmedSignOutDeletesTheUsersDataAndReturnsToSignIn() {
        PinPrefs(app).setAppPin("1357")
        val databases = listOf("seminary", "institute", "teacher")
        // Each area database gets a marker table, so a database that survived can be told apart
        // from one recreated after deletion.
        databases.forEach { app.openOrCreateDatabase(it, Context.MODE_PRIVATE, null).apply { execSQL("CREATE TABLE kept(x)") }.close() }
        driver.clickText("Sam Student")
        driver.clickText(s(R.string.signin_prefs_signout))
        // A second root means the confirmation dialog is showing.
        assertTrue(driver.waitFor { driver.roots().size > 1 })
        // Only activities visited after the confirmation count toward reaching startup.
        val before = driver.visited.size
        driver.clickText(s(R.string.signin_prefs_signout)) // the dialog's button
        driver.follow(5000)
        assertTrue(driver.visited.drop(before).contains(StartupActivity::class.java))
        assertEquals(SignInActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.waitFor { PinPrefs(app).pin.isEmpty() })
        // Startup opens fresh databases again: the deleted ones no longer hold what was in them.
        databases.filter { it in app.databaseList() }.forEach { name ->
            app.openOrCreateDatabase(name, Context.MODE_PRIVATE, null).use { db ->
                db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'kept'", null).use { assertEquals(name, 0, it.count) }
            }
        }
    }

    @Test
    fun aboutShowsLegalAcknowledgementsAndTheAppInstanceId() {
        assertTrue(driver.texts().contains(app.getString(R.string.about_version, "3.6.0 (40494.10)")))
        driver.clickText(s(R.string.about_title))
        assertTrue(driver.waitFor { driver.texts().containsAll(listOf(s(R.string.about_terms), s(R.string.about_privacy_notice))) })

        // The app instance id row offers a copy action, and the copied clip must hold a non-blank
        // id.
        driver.clickText(s(R.string.about_app_instance_id_copied))
        driver.clickText(app.getString(android.R.string.copy))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.isNotBlank())

        driver.clickText(s(R.string.about_terms))
        // Terms opens an outside link: an intent whose data is a web address.
        assertTrue(started()!!.dataString!!.startsWith("http"))

        driver.clickText(s(R.string.about_acknowledgements))
        // Acknowledgements load HTML into a WebView; the shadow records the data last passed to
        // loadDataWithBaseURL, which is searched for a library's name.
        assertTrue(driver.waitFor { findWebView(driver.activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Dagger and Hilt") } == true })
    }

    @Test
    fun featuredAppsOpensTheStore() {
        driver.clickText(s(R.string.featured_apps))
        // The store intent is compared only by its data, against what FeaturedAppsUtil builds for
        // this app.
        assertEquals(FeaturedAppsUtil.getFeaturedAppsIntent(app).data, started()!!.data)
    }

    /**
     * A depth-first search of the view tree for the first WebView; it returns null when there is
     * none.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

    private companion object {
        const val SIPinActivityName = "org.valnoria.sni.core.ux.access.SIPinActivity"
    }
}
