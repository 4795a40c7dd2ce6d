package org.valnoria.sni.core.ux.settings

import androidx.work.impl.WorkManagerImpl
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.AppDriver
import org.valnoria.sni.R
import org.valnoria.sni.reportValidatedNetwork
import org.valnoria.sni.seminary.ux.student.openSeminary

/** Send Feedback from settings: the form's worker posts it to the feedback service of the feedback config. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun feedbackFromSettingsReachesTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver()
        // WorkManager's instance outlives a test in this JVM: let this app make its own (as a new process would).
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        reportValidatedNetwork()
        driver.openSeminary("sam.student", "Seminary#1")
        driver.pickInDrawer(R.id.menu_drawer_item_settings)
        driver.follow()
        driver.clickText(app.getString(R.string.about_send_feedback))

        val description = "Reading chart is blank " + System.nanoTime()
        driver.typeInto(app.getString(R.string.feedback_name_hint), "Sam Student")
        driver.typeInto(app.getString(R.string.feedback_email_hint), "sam.student@mail.example")
        driver.clickText(app.getString(R.string.feedback_category_text))
        driver.clickText(app.getString(R.string.feedback_category_issue_bug))
        driver.typeInto(app.getString(R.string.feedback_description_hint), description)
        driver.clickText(app.getString(R.string.feedback_send_button_label))

        val sent = URL(System.getProperty("sni.backend.url") + "/feedback/sent")
        assertTrue(driver.waitFor(30000) {
            reportValidatedNetwork()
            driver.idle(300)
            sent.readText().let { description in it && "Issue or Bug" in it }
        })
        // With no custom details from the app, the body ends with the details, not the word "null".
        assertFalse(sent.readText(), "null<br/></body>" in sent.readText())
    }
}
