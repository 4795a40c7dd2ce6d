package org.valnoria.sni.core.ux.settings

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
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
import org.valnoria.sni.descendants
import org.valnoria.sni.teacher.CLASS_ID
import org.valnoria.sni.teacher.enterTeacherArea
import org.valnoria.sni.teacher.showClass

/**
 * Developer settings under a dev grant (the developer app's grant, read by UserPreferenceDataSource.setMobileDevPrefs).
 * The TEST lane's hosts are the local backend's (LocalBackend: the app's https proxy).
 */
@RunWith(RobolectricTestRunner::class)
class DevSettingsTest {
    private var driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication() as App
    private fun s(id: Int) = app.getString(id)

    @Before
    fun openSettings() {
        driver.enterTeacherArea()
        // Sign-in clears the stored dev mode; the app reads the grant again as its next start does.
        System.setProperty("sni.dev.grant", "true")
        settingsFromDrawer(R.string.dev_settings)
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

    /** Opens Settings from the area's drawer, once it shows [row]; the dev grant is read again, as the app's next start does. */
    private fun settingsFromDrawer(row: Int = R.string.impersonation) {
        runBlocking { app.prefs.setMobileDevPrefs() }
        driver.pickInDrawer(R.id.menu_drawer_item_settings)
        driver.follow()
        assertTrue(driver.texts().toString(), driver.waitFor { s(row) in driver.texts() })
    }

    /** Types [username] into the start dialog's field and starts; the status dialog that follows shows [status]. */
    private fun impersonate(username: String, status: String) {
        driver.clickText(s(R.string.impersonation))
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { field(it) }
        val node = driver.roots().last().let(::descendants).filterIsInstance<ViewRootForTest>().firstNotNullOf { field(it.semanticsOwner.rootSemanticsNode) }
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(username))
        driver.clickText(s(R.string.impersonation_start_dialog_confirm))
        assertTrue(driver.texts().toString(), driver.waitFor { status in driver.texts() })
        driver.clickText(s(R.string.ok))
    }

    /** The app starts again (a new run for the driver): the PIN, then the teacher area showing [classId]'s students. */
    private fun restartsIntoClass(classId: Long, name: String, students: List<String>) {
        driver = AppDriver().also { it.controller = driver.controller }
        driver.enterPin("1234")
        driver.follow()
        driver.showClass(classId, name)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(students))
    }

    @Test
    fun onTheTestLaneTinaImpersonatesTedAndEndsIt() {
        driver.clickText(s(R.string.network_environment))
        driver.clickText("TEST")
        assertTrue(driver.waitFor { driver.activity.isFinishing })

        // Opened again: the sign-in screen (legal dates from the backend), then tina's area through the TEST lane's hosts.
        driver = AppDriver()
        driver.launch()
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().any { "Terms of Use (updated 2026-01-01)" in it } })
        driver = AppDriver()
        driver.enterTeacherArea()
        settingsFromDrawer()
        impersonate("nobody", app.getString(R.string.impersonation_error_dialog_content, ""))
        impersonate("ted.teacher", app.getString(R.string.impersonation_success_dialog_content, "ted.teacher"))
        restartsIntoClass(302, "Period 4 New Testament", listOf("Casey Clark", "Drew Diaz"))

        settingsFromDrawer()
        assertTrue("Impersonating ted.teacher" in driver.texts())
        driver.clickText(s(R.string.impersonation))
        driver.clickText(s(R.string.stop_impersonation_action))
        restartsIntoClass(CLASS_ID, "Period 2 New Testament", listOf("Riley Rivera", "Sam Student"))
    }

    @After
    fun revoke() {
        System.clearProperty("sni.dev.grant")
    }
}
