package org.valnoria.sni.seminary.ux.leader

import android.content.Intent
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
import org.valnoria.sni.core.ux.settings.feedback.FeedbackActivity

/** A registration that can't be saved (the backend stopped): the failure dialog offers feedback about the youth. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderRegistrationFailureTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aFailedRegistrationOffersFeedback() = with(area) {
        open("wes.wardleader", "Leader#1")
        tap("Maple Ward")
        tap("Jordan Jones")
        tap("Register")
        press("Choose Seminary Location")
        tap("Riverside Seminary Building")
        shows("Registration", "Riverside Seminary Building")
        // the backend that this JVM started (LocalBackend)
        ProcessHandle.current().children().filter { it.info().commandLine().orElse("").contains("server.py") }
            .forEach { it.destroy(); it.onExit().get() }
        tap("Register")
        shows("The registration could not be saved. Would you like to send feedback about it?")
        tap("OK")
        var started: Intent? = null
        assertTrue(waitFor { shadowOf(driver.activity).nextStartedActivity?.also { started = it }?.component?.className == FeedbackActivity::class.java.name })
        assertEquals(1012L, started!!.getLongExtra("cmisId", 0))
    }
}
