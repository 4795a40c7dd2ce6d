/*
 * Turns the backend's remote maintenance flag on over HTTP, launches the app through its launcher
 * intent and expects MaintenanceModeActivity. The @After step turns the flag off and fetches the
 * config again, so the flag set here does not carry into later tests in the same JVM.
 */
package org.valnoria.sni.core.ux.access

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.App
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

@RunWith(RobolectricTestRunner::class)
class MaintenanceModeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * POSTs a JSON object holding only isMaintenanceMode to the backend's remoteconfig endpoint;
     * any status other than 200 fails the test, with the code in the message.
     */
    private fun setMaintenanceMode(on: Boolean) {
        val connection = URL(System.getProperty("sni.backend.url") + "/remoteconfig").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"isMaintenanceMode": $on}""".toByteArray()) }
        check(connection.responseCode == 200) { "remote config not changed: ${connection.responseCode}" }
        connection.disconnect()
    }

    @After
    fun restore() {
        setMaintenanceMode(false)
        // The remote config stand-in is one per JVM: leave it holding the backend's values for the next tests.
        runBlocking { (app as App).remoteConfig.fetchAndActivateNow() }
    }

    @Test
    fun launchInMaintenanceModeShowsTheMaintenanceScreen() {
        setMaintenanceMode(true)
        val driver = AppDriver()
        driver.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The wait comes first because the maintenance screen appears only after startup; follow()
        // must then settle on that same activity rather than move on.
        assertTrue(driver.waitFor { driver.activity is MaintenanceModeActivity })
        assertEquals(MaintenanceModeActivity::class.java, driver.follow().javaClass)
        assertTrue(driver.texts().contains(app.getString(R.string.maintenance_mode_title)))
    }
}
