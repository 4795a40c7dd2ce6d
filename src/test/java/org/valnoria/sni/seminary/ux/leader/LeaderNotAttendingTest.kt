/*
 * Walks a ward leader through marking one youth not attending, then checks the change on the
 * backend and on the ward screen. The form's choices go to the backend's youth record, which the
 * test reads back through backendWard and youth. The ward's count lines are then computed from
 * that same fresh record, so the steps must run in this order.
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

/** The leader marks a youth not attending; the ward's counts follow. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LeaderNotAttendingTest {
    private val area = LeaderArea(AppDriver())

    @After
    fun frames() = ShadowChoreographer.setPaused(false)

    @Test
    fun leaderMarksAYouthNotAttending() = with(area) {
        open("wes.wardleader", "Leader#1")
        tap("Maple Ward")
        tap("Taylor Thomas")
        shows("This youth needs to be registered for seminary. A parent has signed the agreement.")
        // The form opens already showing Taylor's name and 2030, and only the reason is picked, so
        // the graduation year saved is the one the form showed.
        tap("Not attending in Fall 2026")
        shows("Not Attending", "Taylor Thomas", "Reason for Not Attending", "2030")
        pick("Reason for Not Attending", "Too Young for Seminary")
        tap("Save")
        // Saving goes to the backend after the tap, so the test polls until the status changes
        // before it reads the other fields.
        assertTrue(waitFor { youth(backendWard(), "Taylor Thomas").getString("registrationStatus") == "Not Attending" })
        val taylor = youth(backendWard(), "Taylor Thomas")
        // The form's Too Young for Seminary choice is stored on the backend as TooYoung.
        assertEquals("TooYoung", taylor.getString("reasonNotAttending"))
        assertEquals(2030, taylor.getInt("graduationYearId"))
        driver.activity.onBackPressed() // to the ward, whose not-attending count follows
        tap("Filter Classes", 1)
        // The third of the ward's count lines, computed from the backend after the save, must
        // appear in the dialog opened by the second Filter Classes match.
        shows(countLines(backendWard())[2])
    }
}
