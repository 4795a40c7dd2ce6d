package org.valnoria.sni.core.ux.settings

import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.valnoria.sni.App
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.core.ui.activity.OAuthManagedActivity
import org.valnoria.sni.core.ux.settings.workmanager.WorkManagerMonitorActivity

/**
 * Developer settings under a dev grant (the developer app's grant, read by UserPreferenceDataSource.setMobileDevPrefs).
 * Impersonation is left out: it is offered on the TEST lane only, whose hosts can't be reached here.
 */
@RunWith(RobolectricTestRunner::class)
class DevSettingsTest {
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication() as App
    private fun s(id: Int) = app.getString(id)

    @Before
    fun openSettings() {
        driver.signIn("tina.teacher", "Teacher#1")
        // Sign-in clears the stored dev mode; the app reads the grant again as its next start does.
        System.setProperty("sni.dev.grant", "true")
        runBlocking { app.prefs.setMobileDevPrefs() }
        driver.start(Intent(app, SettingsActivity::class.java))
        assertTrue(driver.texts().toString(), driver.waitFor { s(R.string.dev_settings) in driver.texts() })
    }

    @Test
    fun devRowsIgnoreMaintenanceAndOpenTheWorkManagerMonitor() {
        assertTrue(driver.texts().containsAll(listOf(s(R.string.network_environment), "PROD", s(R.string.dev_work_manager_monitor))))
        assertFalse(s(R.string.dev_simulate_auth_refresh_failure) in driver.texts())

        driver.clickText(s(R.string.ignore_maintenance_mode))
        assertTrue(driver.waitFor { runBlocking { app.prefs.ignoreMaintenanceModeFlow.first() } })

        driver.clickText(s(R.string.dev_work_manager_monitor))
        driver.follow()
        assertEquals(WorkManagerMonitorActivity::class.java, driver.activity.javaClass)
    }

    private val authManager get() = (driver.activity as OAuthManagedActivity).authManager

    @Test
    fun switchingTheNetworkLaneSignsOutAndStoresTheLane() {
        val auth = authManager
        driver.clickText(s(R.string.network_environment))
        driver.clickText("TEST")
        assertTrue(driver.waitFor { runBlocking { app.prefs.networkLaneFlow.first() } == NetworkLane.TEST })
        assertTrue(driver.waitFor { driver.activity.isFinishing && !auth.isSignedIn() })
    }

    @Test
    fun outsideProdTheRefreshFailureIsSimulated() {
        runBlocking { app.prefs.setNetworkLane(NetworkLane.TEST) }
        assertFalse(authManager.isSignInSessionExpired)
        driver.clickText(s(R.string.dev_simulate_auth_refresh_failure))
        assertTrue(driver.waitFor { ShadowToast.getTextOfLatestToast() == "Simulation: Oauth has been forced to expiration." })
        assertTrue(authManager.isSignInSessionExpired)
    }

    @After
    fun revoke() {
        System.clearProperty("sni.dev.grant")
    }
}
