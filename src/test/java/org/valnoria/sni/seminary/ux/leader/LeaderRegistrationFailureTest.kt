/*
 * Forces a leader's registration save to fail by stopping the local backend, then follows the
 * failure dialog into the feedback screen and checks what reaches the backend. The backend has to
 * stop only after the location list has loaded, and it has to run again before OK, because the
 * feedback path needs it. The Intent that starts feedback is caught from Robolectric's activity
 * shadow and replayed through the driver. The sent feedback is read back from the backend's list
 * and its first attachment is unzipped.
 */
package org.valnoria.sni.seminary.ux.leader

import android.content.Intent
import java.net.URL
import java.util.Base64
import java.util.zip.ZipInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver
import org.valnoria.sni.LocalBackend
import org.valnoria.sni.R
import org.valnoria.sni.reportValidatedNetwork
import org.valnoria.sni.core.ux.settings.feedback.FeedbackActivity

/** A registration that can't be saved (the backend stopped): the failure dialog offers feedback, which sends the youth's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderRegistrationFailureTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aFailedRegistrationOffersFeedbackThatSendsTheYouthsData() = with(area) {
        open("wes.wardleader", "Leader#1")
        tap("Maple Ward")
        tap("Jordan Jones")
        tap("Register")
        press("Choose Seminary Location")
        tap("Riverside Seminary Building")
        shows("Registration", "Riverside Seminary Building")
        // Stopping only now lets the building list load first, so the next Register has no server
        // to reach.
        LocalBackend.stop()
        tap("Register")
        shows("The registration could not be saved. Would you like to send feedback about it?")
        LocalBackend.start(URL(LocalBackend.url).port) // back on its port, with a fresh copy of its data, for the feedback
        tap("OK")
        var started: Intent? = null
        // Each poll takes the next started Intent and keeps it in started. The wait ends only when
        // that Intent names FeedbackActivity.
        assertTrue(waitFor { shadowOf(driver.activity).nextStartedActivity?.also { started = it }?.component?.className == FeedbackActivity::class.java.name })
        // 1012 is the id under which Jordan Jones's data is zipped below. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(1012L, started!!.getLongExtra("cmisId", 0))

        // the feedback goes out with the youth's data (a zip of <cmisId>.json) attached
        reportValidatedNetwork()
        driver.start(started!!)
        val app = driver.activity
        shows(app.getString(R.string.feedback_email_hint))
        driver.typeInto(app.getString(R.string.feedback_email_hint), "wes.wardleader@mail.example")
        tap(app.getString(R.string.feedback_category_text))
        tap(app.getString(R.string.feedback_category_issue_bug))
        driver.typeInto(app.getString(R.string.feedback_description_hint), "Jordan Jones can't be registered")
        tap(app.getString(R.string.feedback_send_button_label))
        // The local backend lists the feedback it received here as a JSON array whose items each
        // carry a body.
        val sent = URL(LocalBackend.url + "/feedback/sent")
        var attachment: JSONObject? = null
        assertTrue(waitFor {
            reportValidatedNetwork()
            // Each poll rereads the whole list and keeps the first body whose text holds the
            // description typed above. optJSONObject(0) yields null while the attachments are
            // empty, so polling goes on.
            attachment = JSONArray(sent.readText()).let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("body") } }
                .firstOrNull { "Jordan Jones can't be registered" in it.getString("text") }?.getJSONArray("attachments")?.optJSONObject(0)
            attachment != null
        })
        // After nextEntry, reading the zip stream yields only that entry's bytes, so the name
        // check and the text check both concern the first entry.
        ZipInputStream(Base64.getDecoder().decode(attachment!!.getString("content")).inputStream()).use { zip ->
            assertEquals("1012.json", zip.nextEntry.name)
            assertTrue(zip.reader().readText().contains("\"name\":\"Jordan Jones\""))
        }
    }
}
