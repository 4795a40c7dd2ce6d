/*
 * Registers one youth as a ward leader by choosing a seminary location through the distance
 * search, then waits for the backend to record it. The screens chain in a fixed order. The youth's
 * banner opens Registration, and Choose Seminary Location opens the building list. SEARCH adds the
 * distance filter and the text field, and the chosen building returns to Registration before the
 * final Register.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.valnoria.sni.AppDriver

/** The leader registers a youth from the registration banner (location, distance search). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderRegistrationTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun leaderRegistersAYouth() = with(area) {
        open("wes.wardleader", "Leader#1")
        tap("Maple Ward")
        tap("Jordan Jones")
        shows("This youth needs to be registered for seminary. A parent still needs to sign the agreement.")
        tap("Register")
        shows("Registration", "Jordan Jones", "2029")
        press("Choose Seminary Location")
        shows("RECOMMENDED", "Riverside Seminary Building")
        tap("SEARCH")
        shows("Within 15 mi")
        // the distance dialog opens from the settings button right of the address field (neither has a label)
        nodes { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null && SemanticsActions.SetText !in it.config }
            .maxBy { it.boundsInWindow.right }.config[SemanticsActions.OnClick].action!!()
        shows("Filter by Distance")
        pick("Unit", "Kilometers")
        pick("Distance", "5")
        tap("OK")
        // Kilometers with 5 turn the 15 mi label into 5 km, which shows that the dialog's choices
        // were applied.
        shows("Within 5 km")
        // single() fails if the screen has no text field or more than one.
        type(nodes { SemanticsActions.SetText in it.config }.single(), "Hill")
        tap("Hillcrest Seminary Building")
        shows("Registration", "Hillcrest Seminary Building")
        tap("Register")
        // Registration is saved to the backend after the tap, so the status is polled.
        assertTrue(waitFor { youth(backendWard(), "Jordan Jones").getString("registrationStatus") == "Registered" })
        assertTrue(waitFor { "Choose Seminary Location" !in driver.texts() }) // back on the youth's screen
    }
}
