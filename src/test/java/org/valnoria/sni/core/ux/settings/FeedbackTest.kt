package org.valnoria.sni.core.ux.settings

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R

/** Send Feedback from settings: the form's worker posts it to the feedback service of the feedback config. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun feedbackFromSettingsReachesTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver()
        driver.signIn("sam.student", "Seminary#1")
        driver.start(Intent(app, SettingsActivity::class.java))
        driver.clickText(app.getString(R.string.about_send_feedback))

        val description = "Reading chart is blank " + System.nanoTime()
        driver.typeInto(app.getString(R.string.feedback_name_hint), "Sam Student")
        driver.typeInto(app.getString(R.string.feedback_email_hint), "sam.student@mail.example")
        driver.clickText(app.getString(R.string.feedback_category_text))
        driver.clickText(app.getString(R.string.feedback_category_issue_bug))
        driver.typeInto(app.getString(R.string.feedback_description_hint), description)
        driver.clickText(app.getString(R.string.feedback_send_button_label))

        // The worker waits for a validated network: the device reports one (to the context WorkManager was made
        // with: WorkManager stays from the JVM's first test).
        val workContext = (WorkManager.getInstance(app) as WorkManagerImpl).applicationContext
        val connectivity = workContext.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val sent = URL(System.getProperty("sni.backend.url") + "/feedback/sent")
        assertTrue(driver.waitFor(30000) {
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
            driver.idle(300)
            sent.readText().let { description in it && "Issue or Bug" in it }
        })
    }
}
